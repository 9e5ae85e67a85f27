/*
 * Opens the measurement SQLite database lazily and keeps the handle. It stores trigger URIs in one
 * table with a time and a source number for each. pruneExpired compares that table with the
 * per-source times in the protected cache and deletes the rows already covered.
 */
package app.measurement;

import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import java.io.File;

/**
 * The measurement database, "google_app_measurement.db". It holds the trigger URIs waiting to be
 * registered.
 */
public final class ResultListener extends InitGuardedService {
    public SQLiteDatabase database;

    public ResultListener(ScreenManager manager) {
        super(manager);
    }

    @Override
    public final boolean isDisabled() {
        return false;
    }

    /** Opens the database on first use and creates its table. */
    public final SQLiteDatabase getDatabase() {
        clearCache();
        if (database == null) {
            File file = getContext().getDatabasePath("google_app_measurement.db");
            // The databases directory may not exist on first use. openOrCreateDatabase does not
            // create parent directories.
            file.getParentFile().mkdirs();
            database = SQLiteDatabase.openOrCreateDatabase(file, null);
            // IF NOT EXISTS makes this statement harmless when the file already holds the table.
            database.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (trigger_uri TEXT NOT NULL, timestamp_millis INTEGER NOT NULL, source INTEGER NOT NULL)");
        }
        return database;
    }

    /** Deletes the trigger URIs of each source that are not newer than its last registered one. */
    public final void pruneExpired() {
        clearCache();
        checkInitialized();
        // Returns early when the file is absent, so pruning never creates an empty database just
        // to delete from it.
        if (!getContext().getDatabasePath("google_app_measurement.db").exists()) {
            return;
        }
        SparseArray registered = getProtectedCache().getTriggerSources();
        SQLiteDatabase db = getDatabase();
        for (int i = 0; i < registered.size(); i++) {
            // With a registered entry 2→5000, rows of source 2 at 5000 or earlier are deleted and
            // a row at 5001 is kept. Sources without an entry are left untouched.
            db.delete("trigger_uris", "source = ? AND timestamp_millis <= ?",
                    new String[]{String.valueOf(registered.keyAt(i)), String.valueOf(registered.valueAt(i))});
        }
    }
}
