package util.concurrent;

/** Interface without members. */
public interface Marker {
}
