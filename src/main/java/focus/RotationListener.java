package focus;

/**
 * Callback that receives a single float on each change.
 */
public interface RotationListener {
    /**
     * Called with the new value.
     */
    void onValueChanged(final float value);
}
