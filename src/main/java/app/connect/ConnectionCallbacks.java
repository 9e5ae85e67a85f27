/*
 * Connection callbacks; onSuspended receives an integer reason code.
 */
package app.connect;

public interface ConnectionCallbacks
{
    void onConnected();
    
    void onSuspended(final int reason);
}
