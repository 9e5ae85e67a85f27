/*
 * Gathers the app's storage-permission logic. An instance owns a non-cancelable dialog whose OK
 * button opens the app's settings and whose cancel button requests write storage again, and it
 * receives the permission launcher's result: on grant it notifies the EditorActivity held in
 * callback.payload, on denial it shows a toast and the dialog again. Static helpers choose which
 * read permissions to request from the device API level and the target SDK, check that a whole set
 * is granted, and build a second dialog whose buttons both finish the activity.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import insta.filter.instafilter.R;
import insta.filter.instafilter.activities.EditorActivity;

import app.json.AlertDialogBuilder;

import android.app.AlertDialog;
import app.broadcast.AlertParams;

import androidx.core.content.ContextCompat;

import app.core.AppTaskHandler;

public final class PermissionHelper implements ActivityResultCallback {
    public final AlertDialogBuilder dialogBuilder;
    /**
     * Its payload must be the EditorActivity to notify; results that arrive while this is null are
     * ignored.
     */
    public AppTaskHandler callback;
    /**
     * Neither launcher is assigned in this class; the owner must register them before the dialog
     * buttons are used.
     */
    public ActivityResultLauncher<String> permissionLauncher;
    public ActivityResultLauncher<Intent> settingsLauncher;
    /**
     * Set to true by SettingsClickListener's OK button just before it sends the user to the
     * settings screen.
     */
    public static Boolean denied = false;

    /**
     * Configures the dialog once: choice 0 on OK opens settings, and choice 1 on cancel
     * re-requests the permission.
     */
    public PermissionHelper(Activity context) {
        this.dialogBuilder = new AlertDialogBuilder(context, R.style.AlertDialogCustom);
        ((AlertParams) this.dialogBuilder.params).message = context.getResources().getString(R.string.allow_permission);
        ((AlertParams) this.dialogBuilder.params).subMessage = context.getResources().getString(R.string.to_allow_permission_tap_ok);
        ((AlertParams) this.dialogBuilder.params).cancelable = false;
        String string2 = context.getResources().getString(R.string.ok);
        DialogClickListener ok = new DialogClickListener(this, 0);
        ((AlertParams) this.dialogBuilder.params).positiveButtonText = string2;
        ((AlertParams) this.dialogBuilder.params).positiveButtonListener = ok;
        String string3 = context.getResources().getString(R.string.cancel);
        DialogClickListener cancel = new DialogClickListener(this, 1);
        ((AlertParams) this.dialogBuilder.params).negativeButtonText = string3;
        ((AlertParams) this.dialogBuilder.params).negativeButtonListener = cancel;
        this.dialogBuilder.create();
    }

    @Override
    public final void onActivityResult(Object obj) {
        if (this.callback != null) {
            // The result is cast to Boolean, matching a launcher built on the single-permission
            // request contract; a launcher that delivers a map of results would fail this cast.
            if (((Boolean) obj).booleanValue()) {
                EditorActivity editorActivity = (EditorActivity) this.callback.payload;
                Bitmap bitmap = EditorActivity.currentBitmap;
                editorActivity.onPermissionGranted();
            } else {
                Toast.makeText((EditorActivity) this.callback.payload, R.string.you_denied_permission, Toast.LENGTH_SHORT).show();
                // Each denial builds the dialog again from the same builder and shows it, so every
                // further denial brings it back.
                this.dialogBuilder.create().show();
            }
        }
    }

    /**
     * Picks the read permissions from the device API level and the app's targetSdkVersion. By the
     * permissions returned, mediaType 1 means images, 2 video, 3 audio, 4 images and video, and
     * any other value all three.
     */
    public static String[] getPermissions(Context context, int mediaType) {
        // On API 34 and later with target 34 or higher, READ_MEDIA_VISUAL_USER_SELECTED is added
        // for image and video requests so the user can grant partial access; audio requests never
        // include it.
        if (isAndroid14OrLater()) {
            int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
            
            if (mediaType == 1) {
                // Example: on an API 34 device with target 33, type 4 returns READ_MEDIA_VIDEO and
                // READ_MEDIA_IMAGES, and a target below 33 falls back to READ_EXTERNAL_STORAGE.
                if (targetSdkVersion >= 34) {
                    return new String[]{"android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_MEDIA_IMAGES"};
                } else if (targetSdkVersion == 33) {
                    return new String[]{"android.permission.READ_MEDIA_IMAGES"};
                } else {
                    return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                }
            } else if (mediaType == 2) {
                if (targetSdkVersion >= 34) {
                    return new String[]{"android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_MEDIA_VIDEO"};
                } else if (targetSdkVersion == 33) {
                    return new String[]{"android.permission.READ_MEDIA_VIDEO"};
                } else {
                    return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                }
            } else if (mediaType == 3) {
                if (targetSdkVersion >= 33) {
                    return new String[]{ "android.permission.READ_MEDIA_AUDIO" };
                } else {
                    return new String[]{ "android.permission.READ_EXTERNAL_STORAGE" };
                }
            } else if (mediaType == 4) {
                if (targetSdkVersion >= 34) {
                    return new String[]{"android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES"};
                } else if (targetSdkVersion == 33) {
                    return new String[]{"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES"};
                } else {
                    return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                }
            } else {
                if (targetSdkVersion >= 34) {
                    return new String[]{"android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"};
                } else if (targetSdkVersion == 33) {
                    return new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"};
                } else {
                    return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                }
            }
        } else if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 the granular READ_MEDIA_* permissions are returned only when the app
            // targets 33 or higher; older targets get READ_EXTERNAL_STORAGE.
            int targetSdkVersion2 = context.getApplicationInfo().targetSdkVersion;
            if (mediaType == 1) {
                if (targetSdkVersion2 >= 33) {
                    return new String[]{"android.permission.READ_MEDIA_IMAGES"};
                } else {
                    return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                }
            } else if (mediaType == 2) {
                if (targetSdkVersion2 >= 33) {
                    return new String[]{"android.permission.READ_MEDIA_VIDEO"};
                } else {
                    return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                }
            } else if (mediaType == 3) {
                if (targetSdkVersion2 >= 33) {
                    return new String[]{"android.permission.READ_MEDIA_AUDIO"};
                } else {
                    return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                }
            } else if (mediaType == 4) {
                if (targetSdkVersion2 >= 33) {
                    return new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
                } else {
                    return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                }
            } else {
                if (targetSdkVersion2 >= 33) {
                    return new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"};
                } else {
                    return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                }
            }
        } else {
            // Below API 33 the result ignores both mediaType and target SDK and asks for both
            // external-storage read and write.
            return new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        }
    }

    /**
     * Builds, without showing, a dialog that sets only the sub-message and two buttons: OK (choice
     * 0) sends the user to settings and finishes the activity, and cancel (choice 1) dismisses and
     * finishes it.
     */
    public static AlertDialog createPermissionDialog(Activity activity) {
        AlertDialogBuilder permissionsBuilder = new AlertDialogBuilder(activity, R.style.AlertDialogCustom);
        ((AlertParams) permissionsBuilder.params).subMessage = ((AlertParams) permissionsBuilder.params).context.getText(R.string.to_allow_permission_tap_ok);
        SettingsClickListener settingsListener = new SettingsClickListener(activity, 0);
        ((AlertParams) permissionsBuilder.params).positiveButtonText = ((AlertParams) permissionsBuilder.params).context.getText(R.string.ok);
        ((AlertParams) permissionsBuilder.params).positiveButtonListener = settingsListener;
        SettingsClickListener cancelListener = new SettingsClickListener(activity, 1);
        ((AlertParams) permissionsBuilder.params).negativeButtonText = ((AlertParams) permissionsBuilder.params).context.getText(R.string.cancel);
        ((AlertParams) permissionsBuilder.params).negativeButtonListener = cancelListener;
        return permissionsBuilder.create();
    }

    /**
     * Returns false at the first permission not granted (0 is PackageManager.PERMISSION_GRANTED);
     * an empty array returns true.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context.getApplicationContext(), permission) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * UPSIDE_DOWN_CAKE is API level 34.
     */
    public static boolean isAndroid14OrLater() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE);
    }

    /**
     * Checks one image-read permission chosen by device API level alone, unlike getPermissions,
     * which also weighs the target SDK; so an API 33 device is checked for READ_MEDIA_IMAGES even
     * when the app targets a lower level.
     */
    public static boolean hasStoragePermission(Context context) {
        if (Build.VERSION.SDK_INT >= 33) {
            return hasPermissions(context, new String[]{"android.permission.READ_MEDIA_IMAGES"});
        }
        return hasPermissions(context, new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
    }
}
