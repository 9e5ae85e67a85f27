/*
 * Holds one ApiConnectionController, exposed through the final client field.
 */
package app.connection;

public final class ApiHolder {
    public final ApiConnectionController client;

    public ApiHolder(ApiConnectionController client) {
        this.client = client;
    }
}
