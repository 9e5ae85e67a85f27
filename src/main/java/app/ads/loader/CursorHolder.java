package app.ads.loader;

import android.database.Cursor;

/**
 * Mutable holder for one Cursor. The field may be null and is never closed here.
 */
public final class CursorHolder {

    public Cursor cursor;
}
