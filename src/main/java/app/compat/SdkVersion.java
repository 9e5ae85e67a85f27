package app.compat;

public abstract class SdkVersion {
    /**
     * The device's {@code Build.VERSION.SDK_INT}, or {@code null} when it cannot be read or is not positive.
     */
    public static final Integer sdkInt;

    static {
        Integer result = null;
        try {
            // Reflection keeps this class loadable where Build.VERSION is absent; any failure
            // there leaves the value null.
            final Class<?> buildVersion = Class.forName("android.os.Build$VERSION");
            final Object sdkInt = (Object) buildVersion.getField("SDK_INT").get((Object) null);
            // A field value that is not an Integer is ignored as well.
            if (sdkInt instanceof Integer) {
                result = (Integer) sdkInt;
            }
        } catch (final Throwable t) {
            // Build.VERSION is not available, the value stays unknown.
        }

        if (result == null || result <= 0) {
            // A missing or non-positive value is treated as unknown.
            result = null;
        }

        sdkInt = result;
    }
}
