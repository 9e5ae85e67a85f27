/*
 * Holds one app event's ID, origin and timing. Only the active flag can change after construction,
 * and every constructor starts it as false.
 */
package app.measurement;

public final class AppEventRecord {
    public final String appId;
    public final long creationTime;
    public final long timeToLive;
    public final boolean expired;
    public boolean active;
    public final String origin;

    /**
     * Takes the timestamp first, then delegates with expired set to false and a timeToLive of
     * zero.
     */
    public AppEventRecord(long timestamp, String appId, String origin) {
        this(appId, origin, timestamp, false, 0L);
    }

    public AppEventRecord(String appId, String origin, long creationTime, boolean expired, long timeToLive) {
        super();
        this.appId = appId;
        this.origin = origin;
        this.creationTime = creationTime;
        this.active = false;
        this.expired = expired;
        this.timeToLive = timeToLive;
    }
}
