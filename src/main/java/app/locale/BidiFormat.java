package app.locale;

/**
 * Pre-defined {@link BidiPolicy} instances:
 * 
 * <ul>
 * <li>{@link #DEFAULT_LTR} always answers LTR and does not perform first-strong detection.
 * 
 * <li>{@link #DEFAULT_RTL} always answers RTL and does not perform first-strong detection.
 * 
 * <li>{@link #LTR} performs first-strong detection and falls back to LTR.
 * 
 * <li>{@link #RTL} performs first-strong detection and falls back to RTL.
 * </ul>
 */
public abstract class BidiFormat {

    /**
     * The most simple LTR {@code BidiPolicy}: always answers LTR. First-strong
     * detection will NOT be performed.
     */
    public static final BidiPolicy DEFAULT_LTR = new BidiPolicy(null, false);

    /**
     * The most simple RTL {@code BidiPolicy}: always answers RTL. First-strong
     * detection will NOT be performed.
     */
    public static final BidiPolicy DEFAULT_RTL = new BidiPolicy(null, true);

    /**
     * Generic LTR {@code BidiPolicy}: performs first-strong detection and uses LTR when no
     * direction is found.
     */
    public static final BidiPolicy LTR = new BidiPolicy(FirstStrongDetector.INSTANCE, false);

    /**
     * Generic RTL {@code BidiPolicy}: performs first-strong detection and uses RTL when no
     * direction is found.
     */
    public static final BidiPolicy RTL = new BidiPolicy(FirstStrongDetector.INSTANCE, true);
}
