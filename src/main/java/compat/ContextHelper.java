/*
 * Static wrappers over two Context calls that take the current process as their subject.
 */
package compat;

import android.content.Context;
import android.os.Process;

import java.io.File;

/**
 * Context helpers: permission checks and the no-backup files directory.
 */
public final class ContextHelper {
    public static final Object lock = new Object();

    private ContextHelper() {
    }

    /** 0 when this process holds the permission, -1 when it does not. */
    public static int checkPermission(Context context, String permission) {
        // Checks against this process's own pid and uid, so the answer is about the app itself;
        // the values match PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** The directory whose files are left out of backups. */
    public static File getNoBackupFilesDir(Context context) {
        return context.getNoBackupFilesDir();
    }
}
