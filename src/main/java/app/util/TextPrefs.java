/*
 * Keeps static, process-wide editor state that any class can read and change. It also provides
 * factories for TaskImpl instances that are already finished, and a theme attribute lookup.
 */
package app.util;

import android.content.Context;
import android.util.TypedValue;

import app.model.OverlayType;
import app.tasks.TaskImpl;

/**
 * State shared between the editor's text tool and TextActivity, and small task and theme helpers.
 */
public final class TextPrefs {
    /** "firstText" until the first text is added, then "secondText"; "none" when entry was left. */
    public static String textState = "firstText";
    /** The editor tool whose panel is open. */
    public static OverlayType overlayType;

    private TextPrefs() {
    }

    /** A task already completed with the result. */
    public static TaskImpl forResult(Object result) {
        TaskImpl task = new TaskImpl();
        // The result is set before the task is returned, so no caller ever sees the task pending.
        task.setResult(result);
        return task;
    }

    /** A task already failed with the exception. */
    public static TaskImpl forException(Exception exception) {
        TaskImpl task = new TaskImpl();
        // Likewise, the exception is in place before any caller gets the task.
        task.setException(exception);
        return task;
    }

    /** The theme's value of the attribute, or null when the theme does not set it. */
    public static TypedValue resolveTypedValue(Context context, int attrId) {
        TypedValue value = new TypedValue();
        // A new TypedValue is made per call; passing true resolves references through to their
        // final value.
        return context.getTheme().resolveAttribute(attrId, value, true) ? value : null;
    }
}
