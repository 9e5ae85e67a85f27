/*
 * Pairs a kind number with an object and serves as an activity result callback. Only kind 28
 * reacts to a result; every other kind ignores it.
 */
package callbacks;

import androidx.activity.result.ActivityResultCallback;

import app.permission.PermissionHelper;

/**
 * Hands a screen to the lists and launchers it owns: kind 26 the language screen (its list reports
 * the chosen language to it), kind 27 the my-creation screen, kind 28 the editor's PermissionHelper,
 * as the result callback of the app-settings page, kind 29 the picker, whose editor launch needs
 * nothing back (the picker finishes as it starts the editor).
 */
public final class EditorCallback implements ActivityResultCallback {
    public final int kind;
    public final Object activity;

    public EditorCallback(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    /** Back from the app's settings (kind 28): the permission is asked again, so a grant made there reaches the helper. */
    @Override
    public void onActivityResult(Object result) {
        // For kind 28 the object must be a PermissionHelper or the cast throws ClassCastException;
        // the result value itself is never read.
        if (kind == 28) {
            ((PermissionHelper) activity).permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }
}
