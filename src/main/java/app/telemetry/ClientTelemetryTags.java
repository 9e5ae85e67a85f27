/*
 * Final subclass of TelemetryTagsBase that adds no members of its own.
 */
package app.telemetry;

public final class ClientTelemetryTags extends TelemetryTagsBase {
}
