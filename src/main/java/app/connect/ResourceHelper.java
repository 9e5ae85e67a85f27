/*
 * Looks up string resources by name in the package that owns a known string resource.
 */
package app.connect;

import android.content.Context;
import android.content.res.Resources;

import app.util.Preconditions;
import insta.filter.instafilter.R;

public final class ResourceHelper
{
    public final String packageName;
    public final Resources resources;
    
    public ResourceHelper(final Context context) {
        Preconditions.checkNotNull(context);
        this.resources = context.getResources();
        this.packageName = this.resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }
    
    /**
     * Falls back to the context's own package name when that resource cannot be found.
     */
    public static String resolvePackageName(final Context context) {
        try {
            return context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        }
        catch (Resources.NotFoundException ex) {
            return context.getPackageName();
        }
    }
    
    public final String getString(final String s) {
        // getIdentifier returns 0 when no string of that name exists in the package, and the
        // lookup then returns null instead of throwing.
        final int identifier = this.resources.getIdentifier(s, "string", this.packageName);
        if (identifier == 0) {
            return null;
        }
        return this.resources.getString(identifier);
    }
}
