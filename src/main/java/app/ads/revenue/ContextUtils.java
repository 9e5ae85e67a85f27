/*
 * Static helpers with these jobs: read and range-check numeric system properties, compare
 * characters, and turn a content or file Uri into a local path. Others refresh a ShapedDrawable's
 * scroll offset from its view's ancestors, and work out scrollbar offset, extent and range from a
 * list's first and last visible children. The last one picks a LoadStrategy from an int code. The
 * only shared state is the static lastUri: getFilePathFromUri writes it on entry and reads it back
 * when it copies content.
 */
package app.ads.revenue;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewParent;

import app.ads.loader.LoadStrategy;

import carousel.AnalyticsContext;
import carousel.ClientSession;
import carousel.ItemHelper;

import layout.LayoutInfo;

import options.LogKey;
import options.OptionsBase;
import options.OptionsImpl;
import options.RequestParams;

import ranges.IntInterval;

import request.RequestContext;

import runtime.Checks;

import scroll.ScrollState;

import shape.BufferedStrategy;
import shape.NullStrategy;
import shape.ShapedDrawable;
import shape.ShapedDrawableState;

import views.ViewCompat;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class ContextUtils implements Marker2 {
    /**
     * Written on each getFilePathFromUri call. The copy fallback opens this field, not the method
     * parameter.
     */
    public static Uri lastUri;

    /**
     * Returns defaultValue if the property is missing or reading it throws SecurityException. Text
     * that is not a base-10 long throws IllegalStateException, and so does a value outside
     * minValue..maxValue.
     */
    public static final long readLongProperty(String name, long defaultValue, long minValue, long maxValue) {
        String value = null;
        try {
            value = System.getProperty(name);
        } catch (SecurityException e) {
        }
        if (value == null) {
            return defaultValue;
        }
        checkRadix(10);
        Long longOrNull = null;
        int length = value.length();
        // Digits are accumulated as a negative number so that Long.MIN_VALUE can be parsed.
        parse:
        if (length != 0) {
            int i = 0;
            char charAt = value.charAt(0);
            // The lowest allowed value is -Long.MAX_VALUE for positive input and Long.MIN_VALUE
            // once a minus sign is seen.
            long limit = -Long.MAX_VALUE;
            boolean negative;
            // A first character below '0' must be a sign followed by at least one more character.
            // A lone "-" or "+" is rejected.
            if (Checks.compare(charAt, 48) < 0) {
                if (length == 1) {
                    break parse;
                }
                if (charAt == '-') {
                    negative = true;
                    limit = Long.MIN_VALUE;
                    i = 1;
                } else if (charAt == '+') {
                    negative = false;
                    i = 1;
                } else {
                    break parse;
                }
            } else {
                negative = false;
            }
            long result = 0L;
            long limitBeforeMultiply = -256204778801521550L;
            for (; i < length; i++) {
                int digit = Character.digit((int) value.charAt(i), 10);
                if (digit < 0) {
                    break parse;
                }
                // Before multiplying, result is checked against a threshold. The first time it
                // falls below the preset threshold, the threshold is replaced by limit/10 and
                // checked again, so result*10 never passes limit.
                if (result < limitBeforeMultiply) {
                    if (limitBeforeMultiply != -256204778801521550L) {
                        break parse;
                    }
                    limitBeforeMultiply = limit / 10;
                    if (result < limitBeforeMultiply) {
                        break parse;
                    }
                }
                long multiplied = result * 10;
                long digitValue = digit;
                // Rejects the digit if subtracting it would take the value below limit.
                if (multiplied < limit + digitValue) {
                    break parse;
                }
                result = multiplied - digitValue;
            }
            // Negates back for unsigned or "+" input. For example, "12" builds -1, then -12, and
            // returns 12, while "-12" returns -12.
            longOrNull = negative ? result : -result;
        }
        if (longOrNull == null) {
            throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + value + "'").toString());
        }
        long longValue = longOrNull;
        if (minValue > longValue || longValue > maxValue) {
            throw new IllegalStateException(("System property '" + name + "' should be in range " + minValue + ".." + maxValue
                    + ", but is '" + longValue + "'").toString());
        }
        return longValue;
    }

    public static void checkRadix(int radix) {
        if (!new IntInterval(2, 36, 1).contains(radix)) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range "
                    + new IntInterval(2, 36, 1));
        }
    }

    /**
     * Bit 4 of mask forces the minimum to 1, and bit 8 lifts the maximum to Integer.MAX_VALUE.
     * Both bounds fit in an int, so the checked long casts back without loss.
     */
    public static int readIntProperty(String name, int defaultValue, int minValue, int maxValue, int mask) {
        return (int) readLongProperty(name, defaultValue, (mask & 4) != 0 ? 1 : minValue,
                (mask & 8) != 0 ? Integer.MAX_VALUE : maxValue);
    }

    /**
     * Compares uppercase forms, then the lowercase forms of those. This matches letters whose case
     * mapping does not round-trip through a single conversion.
     */
    public static final boolean charsEqual(char c, char other, boolean ignoreCase) {
        if (c == other) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(other);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    /**
     * Uses external app storage when the media is mounted and internal files otherwise. It creates
     * a "font" subfolder and falls back to the base folder if the subfolder neither exists nor can
     * be made.
     */
    public static File getFontDirectory(Context context) {
        File externalFilesDir = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? context.getExternalFilesDir(null)
                : context.getFilesDir();
        File file = new File(externalFilesDir.getPath() + File.separator + "font");
        return file.exists() || file.mkdirs() ? file : externalFilesDir;
    }

    /**
     * Does nothing unless the drawable's ScrollState exists and is enabled. Otherwise it adds up
     * ViewCompat.getScrollOffset for every View ancestor. It stores the sum and calls refresh only
     * when the sum has changed, so repeated calls with an unchanged offset cost no redraw.
     */
    public static void updateScrollOffset(View view, ShapedDrawable drawable) {
        ScrollState scrollState = drawable.state.scrollState;
        if (scrollState == null || !scrollState.enabled) {
            return;
        }
        float offset = 0.0f;
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            View parentView = (View) parent;
            offset += ViewCompat.getScrollOffset(parentView);
            parent = parentView.getParent();
        }
        ShapedDrawableState state = drawable.state;
        if (state.scrollOffset != offset) {
            state.scrollOffset = offset;
            drawable.refresh();
        }
    }

    /**
     * A content Uri from the photos authority returns its last path segment. Any other content Uri
     * is queried for the "_data" column, and file Uris return their path. Every other scheme, or
     * an empty cursor, returns null. The cursor is closed in finally on every path.
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        lastUri = uri;
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                return uri.getLastPathSegment();
            }
            String[] strArr = {"_data"};
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, strArr, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                }
                return null;
            } catch (IllegalArgumentException e) {
                // No readable "_data" column: copy the content into a cache file instead.
                e.printStackTrace();
                // Always writes to the same cache file, "tmp", so each fallback overwrites the
                // previous copy.
                String absolutePath = new File(context.getCacheDir(), "tmp").getAbsolutePath();
                try (ParcelFileDescriptor openFileDescriptor = context.getContentResolver().openFileDescriptor(lastUri, "r")) {
                    if (openFileDescriptor == null) {
                        return null;
                    }
                    FileDescriptor fileDescriptor = openFileDescriptor.getFileDescriptor();
                    try (FileInputStream fileInputStream = new FileInputStream(fileDescriptor);
                            FileOutputStream fileOutputStream = new FileOutputStream(absolutePath)) {
                        byte[] bArr = new byte[4096];
                        // Copies in 4096-byte chunks until read returns -1. The nested
                        // try-with-resources closes both streams and the descriptor.
                        while (true) {
                            int read = fileInputStream.read(bArr);
                            if (read == -1) {
                                break;
                            }
                            fileOutputStream.write(bArr, 0, read);
                        }
                    }
                    String absolutePath2 = new File(absolutePath).getAbsolutePath();
                    return absolutePath2;
                } catch (IOException e2) {
                    e2.printStackTrace();
                    return null;
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * Also accepts Unicode space characters that Character.isWhitespace excludes, such as the
     * no-break space.
     */
    public static final boolean isWhitespaceChar(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Mask bit 1 forces the first flag to false, and mask bit 2 turns on the second. optionsBase
     * must really be an OptionsImpl, or the cast throws ClassCastException.
     */
    public static LogKey callWithFlags(OptionsBase optionsBase, boolean flag, RequestParams requestParams, int mask) {
        boolean resolvedFlag = (mask & 1) != 0 ? false : flag;
        boolean secondFlag = (mask & 2) != 0;
        return ((OptionsImpl) optionsBase).resolve(resolvedFlag, secondFlag, requestParams);
    }

    /**
     * Returns 0 when there are no children, the span count is 0, or either view is null. The base
     * offset is the number of items before the lower position, or after the higher one when
     * reverseLayout is set. With smooth scrolling it becomes pixels. For example, 300 px across
     * positions 5 to 7 is 100 px per item, so offset 5 gives 500 plus getEndPadding minus the
     * start view's decorated start.
     */
    public static int computeAdjustedOffset(AnalyticsContext analyticsContext, ClientSession clientSession, View startView, View endView, ItemHelper itemHelper, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        int offset;
        if (itemHelper.getChildCount() == 0 || analyticsContext.getSpanCount() == 0 || startView == null || endView == null) {
            return 0;
        }
        int min = Math.min(ItemHelper.getPosition(startView), ItemHelper.getPosition(endView));
        int max = Math.max(ItemHelper.getPosition(startView), ItemHelper.getPosition(endView));
        if (reverseLayout) {
            offset = Math.max(0, (analyticsContext.getSpanCount() - max) - 1);
        } else {
            offset = Math.max(0, min);
        }
        if (!smoothScrollbarEnabled) {
            return offset;
        }
        return Math.round((offset * ((float) Math.abs(clientSession.getDecoratedEnd(endView) - clientSession.getDecoratedStart(startView)) / (Math.abs(ItemHelper.getPosition(startView) - ItemHelper.getPosition(endView)) + 1))) + (clientSession.getEndPadding() - clientSession.getDecoratedStart(startView)));
    }

    public abstract Object computeLayoutState(LayoutInfo layoutInfo, RequestContext requestContext);

    /**
     * Without smooth scrolling, returns the inclusive count of positions between the two views.
     * With it, returns their decorated pixel distance capped at getTotalSpace.
     */
    public static int computeSpan(AnalyticsContext analyticsContext, ClientSession clientSession, View startView, View endView, ItemHelper itemHelper, boolean smoothScrollbarEnabled) {
        if (itemHelper.getChildCount() == 0 || analyticsContext.getSpanCount() == 0 || startView == null || endView == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            return Math.abs(ItemHelper.getPosition(startView) - ItemHelper.getPosition(endView)) + 1;
        }
        return Math.min(clientSession.getTotalSpace(), clientSession.getDecoratedEnd(endView) - clientSession.getDecoratedStart(startView));
    }

    /**
     * Checks min before max, so if min exceeds max, values below min return min and all others
     * return max.
     */
    public static int clampInt(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    /**
     * Without smooth scrolling, returns the span count. With it, returns the average pixels per
     * visible item times the span count, truncated. For example, 300 px over 3 items with a count
     * of 20 gives 2000.
     */
    public static int computeSpacing(AnalyticsContext analyticsContext, ClientSession clientSession, View startView, View endView, ItemHelper itemHelper, boolean smoothScrollbarEnabled) {
        if (itemHelper.getChildCount() == 0 || analyticsContext.getSpanCount() == 0 || startView == null || endView == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            return analyticsContext.getSpanCount();
        }
        return (int) ((float) (clientSession.getDecoratedEnd(endView) - clientSession.getDecoratedStart(startView)) / (Math.abs(ItemHelper.getPosition(startView) - ItemHelper.getPosition(endView)) + 1) * analyticsContext.getSpanCount());
    }

    /**
     * Only code 1 yields a BufferedStrategy. Code 0 and every other value yield a NullStrategy.
     */
    public static LoadStrategy createStrategy(int type) {
        return type != 0 ? type != 1 ? new NullStrategy() : new BufferedStrategy() : new NullStrategy();
    }
}
