/*
 * Static wrapper over Context.getColor; an id with no resource throws Resources.NotFoundException.
 */
package compat;

import android.content.Context;

/** Reads colours from the app's resources. */
public final class ColorHelper {
    private ColorHelper() {
    }

    /** The colour of that id, resolved against the context's theme. */
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
