package app.util;

/**
 * An interface with no methods; MotionUtils implements it.
 */
public interface TaggedMarker {
	
}
