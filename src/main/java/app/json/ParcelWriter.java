/*
 * Static helpers in two groups. The checks forward to Kotlin's Intrinsics or to Objects.equals,
 * several of them under more than one name. The parcel writers build the field-tagged format:
 * beginHeader writes a placeholder size, and finishHeader patches it once the content is written.
 * So every beginHeader needs a matching finish call on the same parcel, with nothing moving the
 * data position in between. writeHeader is for fields whose size is known up front, and null
 * values are skipped, so their ids never appear.
 */
package app.json;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

/**
 * Shared checks (null, equality, late-initialised fields) and the field-tagged parcel format: each
 * field is an int header (size in the high 16 bits, id in the low 16; a size of 0xFFFF or more is
 * written as a following int), and an object is a header whose size is filled in when it closes.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    // ---- null and equality checks ----

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNull(value, name);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNonNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void header(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void requireNonNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void verifyPreferences(SharedPreferences preferences) {
        checkNotNull(preferences);
    }

    public static void validate(Object value) {
        checkNotNull(value);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean stringsEqual(String a, String b) {
        return areEqual(a, b);
    }

    /**
     * The Intrinsics call always throws, so this method never returns normally.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** The message for a null element found in a list: the prefix followed by the list. */
    public static String formatNullMessage(List list, String prefix) {
        // With prefix "null element in " and the list [a, null], the message is "null element in
        // [a, null]".
        return prefix + list;
    }

    /** Removes the frames of className (the checking class) from the throwable's stack. */
    public static Throwable sanitizeStackTrace(String className, Throwable throwable) {
        // Finds the last frame belonging to className and cuts everything up to and including it,
        // so the trace starts at the code that called the check. When className never appears,
        // last stays -1 and the whole trace is kept.
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }

    /** An exception no handler took: it goes to the current thread's uncaught-exception handler. */
    public static void handleException(Object context, Throwable exception) {
        Thread thread = Thread.currentThread();
        // The handler runs synchronously on the calling thread, and context plays no part in it.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }

    // ---- field-tagged parcel format ----

    public static void writeHeader(Parcel parcel, int id, int size) {
        // 0xFFFF in the high half marks a size that follows. Id 2 with size 8 is one int,
        // 0x00080002, while size 70000 writes 0xFFFF0002 and then 70000. A size of exactly 0xFFFF
        // has to use the long form, because the short form would look like the marker.
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        writeHeader(parcel, id, size);
    }

    /** Opens a field whose size is not known yet; returns the position to hand to finishHeader. */
    public static int beginHeader(Parcel parcel, int id) {
        // Always uses the long form, so the size slot is a full int that can be patched whatever
        // the content length turns out to be; the id must fit in the low 16 bits.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        // The returned position is just past the zero placeholder, where the content starts.
        return parcel.dataPosition();
    }

    public static int beginObjectHeader(Parcel parcel, int id) {
        return beginHeader(parcel, id);
    }

    /** Closes a field opened by beginHeader: writes its size into the slot before start. */
    public static void finishHeader(Parcel parcel, int start) {
        // The size counts only the content, not the header ints. A field opened at position 100
        // has start 108; with 12 bytes of content it ends at 120, and 12 is written at 104.
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        // Restoring the end position lets the next field append after this one instead of
        // overwriting its content.
        parcel.setDataPosition(end);
    }

    /**
     * finishObjectHeader, endHeader and endObjectHeader all just call finishHeader, so any of them
     * closes a field opened by beginHeader or beginObjectHeader.
     */
    public static void finishObjectHeader(Parcel parcel, int start) {
        finishHeader(parcel, start);
    }

    public static void endHeader(Parcel parcel, int start) {
        finishHeader(parcel, start);
    }

    public static void endObjectHeader(Parcel parcel, int start) {
        finishHeader(parcel, start);
    }

    // A null value leaves its field out.

    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            // Everything writeString emits, including its own length prefix, counts toward the
            // patched field size.
            parcel.writeString(value);
            finishHeader(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            // flags are handed straight to the value's own writeToParcel.
            value.writeToParcel(parcel, flags);
            finishHeader(parcel, start);
        }
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            parcel.writeStrongBinder(value);
            finishHeader(parcel, start);
        }
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            parcel.writeBundle(value);
            finishHeader(parcel, start);
        }
    }

    public static void writeList(Parcel parcel, int id, List value) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            parcel.writeList(value);
            finishHeader(parcel, start);
        }
    }

    /** Writes the count, then each element as its own sized block (a null element as 0). */
    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] values, int flags) {
        if (values != null) {
            int start = beginHeader(parcel, id);
            // The element count comes first inside the field, then each element through
            // writeElement.
            parcel.writeInt(values.length);
            for (Parcelable value : values) {
                writeElement(parcel, value, flags);
            }
            finishHeader(parcel, start);
        }
    }

    public static void writeTypedList(Parcel parcel, int id, List values) {
        if (values != null) {
            int start = beginHeader(parcel, id);
            parcel.writeInt(values.size());
            for (Object value : values) {
                // Elements must be Parcelable or a ClassCastException is thrown; they are always
                // written with flags 0.
                writeElement(parcel, (Parcelable) value, 0);
            }
            finishHeader(parcel, start);
        }
    }

    /**
     * A null element is the single int 0. Otherwise an int slot, first written as 1, is later
     * overwritten with the byte size of the element's content. For an element of 8 bytes whose
     * slot is at 200, the content fills 204 to 211, the slot becomes 8, and the position is left
     * at 212.
     */
    private static void writeElement(Parcel parcel, Parcelable value, int flags) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        int sizeAt = parcel.dataPosition();
        parcel.writeInt(1);
        int start = parcel.dataPosition();
        value.writeToParcel(parcel, flags);
        int end = parcel.dataPosition();
        parcel.setDataPosition(sizeAt);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
