/*
 * Keeps a count of dropped events for each source and reason in the log_event_dropped table, and
 * builds id lists for SQL IN clauses. writeEvent works on the one held database in two steps: it
 * makes sure the table exists and adds the record's count to a matching row. It inserts a fresh
 * row only when that update touched nothing.
 */
package app.eventdb;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.Iterator;

import app.eventstore.EventRecord;

/**
 * The events database: the events and, per source and reason, how many were dropped.
 */
public final class EventDatabase {
    /**
     * The open database that every write goes through; this class never opens or closes it.
     */
    public final SQLiteDatabase database;

    public EventDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    /** "(1,2,3)" for ids 1, 2 and 3, for an IN clause. */
    public static String joinIds(Iterable ids) {
        StringBuilder text = new StringBuilder("(");
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            // Each element goes through its text form and Long.parseLong, so a non-numeric element
            // throws NumberFormatException; an empty iterable gives "()".
            text.append(Long.parseLong(String.valueOf(it.next())));
            if (it.hasNext()) {
                text.append(',');
            }
        }
        return text.append(')').toString();
    }

    public final SQLiteDatabase getDatabase() {
        return database;
    }

    /** Adds the record's count to its source and reason, creating the row the first time. */
    public final void writeEvent(EventRecord record) {
        // String.valueOf turns a null reason into the text "null", so the NOT NULL column still
        // gets a value.
        String reason = String.valueOf(record.reason);
        // This runs on every write so the table exists before the update; the primary key on
        // source and reason keeps one row per pair.
        database.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT NOT NULL, reason TEXT NOT NULL, events_dropped_count INTEGER NOT NULL, PRIMARY KEY(log_source, reason))");
        database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                new Object[]{record.count, record.source, reason});
        // changes() reports the rows touched by the update just run, and 0 means this pair has no
        // row yet. For example, a first drop of 3 for source "a" inserts 3, and a later drop of 2
        // makes it 5.
        if (database.compileStatement("SELECT changes()").simpleQueryForLong() == 0) {
            ContentValues values = new ContentValues();
            values.put("log_source", record.source);
            values.put("reason", reason);
            values.put("events_dropped_count", record.count);
            database.insert("log_event_dropped", null, values);
        }
    }
}
