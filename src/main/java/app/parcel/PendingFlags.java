package app.parcel;

import android.app.PendingIntent;
import android.os.Build;

/** Class to house flags values applicable to {@link PendingIntent}s. */
public abstract class PendingFlags {
    /**
     * {@link PendingIntent#FLAG_MUTABLE} on API 31 and above, otherwise no flag.
     */
    public static final int FLAG_MUTABLE = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0;
}
