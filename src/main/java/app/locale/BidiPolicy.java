package app.locale;

/**
 * A {@link BidiPolicyBase} with a fixed default direction and an optional first-strong detector.
 *
 * @see BidiPolicyBase
 */
public final class BidiPolicy extends BidiPolicyBase {
    /**
     * Fixed at construction; used whenever detection is off or inconclusive.
     */
    public final boolean rtl;

    /**
     * Construct a {@code BidiPolicy} that uses the specified default direction. If the scanner is
     * {@code null}, first-strong scanning is not performed.
     *
     * @param scanner detector of first-strong direction. {@code null} if using a simple (non
     *            first-strong) LTR or RTL policy.
     * @param rtl default direction of this policy.
     */
    public BidiPolicy(FirstStrongDetector scanner, boolean rtl) {
        // The detector becomes the base pool, so a null scanner means isRtlText never scans.
        super(scanner);
        this.rtl = rtl;
    }

    @Override
    public final boolean isRtl() {
        return this.rtl;
    }
}
