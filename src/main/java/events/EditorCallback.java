package events;

/** Creates the event listener of each call of a client; none is set by default. */
public interface EditorCallback {
}
