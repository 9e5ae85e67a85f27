/*
 * Fits text to the view by binary-searching an integer pixel size between minTextSize and
 * maxTextSize minus one. Each candidate is measured on a private TextPaint copy, either as one
 * line (font spacing by measured width) or through a StaticLayout wrapped at availableWidth, and
 * is then checked against availableRect, which resizeText sets to the content area. The largest
 * size that passes is applied. Setters that change text, typeface, caps, line limits or size store
 * their value and call resizeText again, as does a size change. The line limit lives in
 * maxLinesLimit, because getMaxLines is overridden to return it.
 */
package app.sticker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.TransformationMethod;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import autofit.AutoFitHelper;

/**
 * Text view that shrinks its text size so that the text fits within its bounds.
 */
public final class AutoResizeTextView extends AppCompatTextView {

    public float spacingMultiplier;
    public float spacingAdd;
    public TextPaint textPaint;
    public float maxTextSize;
    /**
     * Lower text size limit for this view. The constructor sets it to 12sp, and
     * setMinTextSize changes it.
     */
    public float minTextSize;
    public int maxLinesLimit;
    public boolean initialized;
    public int availableWidth;
    /**
     * Content-area rectangle; only right and bottom are set, so its origin stays at (0, 0) for the
     * containment test.
     */
    public final RectF availableRect;
    public final AutoFitHelper resizer;

    public AutoResizeTextView(Context context, int i) {
        super(context, null, android.R.attr.textViewStyle);
        availableRect = new RectF();
        spacingMultiplier = 1F;
        spacingAdd = 0F;
        initialized = false;

        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources()
                .getDisplayMetrics());
        maxTextSize = getTextSize();
        textPaint = new TextPaint(getPaint());

        // -1 means no line limit: resizeText skips the line-count check for it, and getMaxLines
        // reports it.
        if (maxLinesLimit == 0) {
            // No value was assigned during construction.
            maxLinesLimit = -1;
        }

        resizer = new AutoFitHelper(this);
        initialized = true;
    }

    /**
     * Re-sizes the textSize of the TextView so that the text fits within the bounds of the View.
     */
    public final void resizeText() {
        // Overridden setters run from the super constructor before resizer and textPaint exist;
        // this flag is set only at the end of the constructor, so those calls do nothing.
        if (initialized) {
            int originalTextSize = (int) minTextSize;
            final int heightLimit = getMeasuredHeight() - getCompoundPaddingBottom() -
                    getCompoundPaddingTop();
            availableWidth = getMeasuredWidth() - getCompoundPaddingLeft() -
                    getCompoundPaddingRight();

            // Before the first layout the measured width is 0, so the current text size is left as
            // it is.
            if (availableWidth <= 0) {
                return;
            }

            // A fresh copy picks up the current typeface and other paint settings, and setting
            // candidate sizes on it leaves the drawing paint unchanged.
            textPaint = new TextPaint(getPaint());
            availableRect.right = availableWidth;
            availableRect.bottom = heightLimit;
            // Bounds are whole pixels, e.g. a max of 30.7px gives an upper bound of 29; if the
            // bounds cross, the loop is skipped and the minimum size is applied.
            int maxTextSize = (int) this.maxTextSize - 1;
            int minTextSize = originalTextSize;
            // Binary search for the largest text size that fits
            while (minTextSize <= maxTextSize) {
                // The unsigned shift halves the sum without turning it negative if the addition
                // overflows int.
                originalTextSize = (minTextSize + maxTextSize) >>> 1;
                AutoFitHelper helper = resizer;
                AutoResizeTextView view = (AutoResizeTextView) helper.view;
                RectF textBounds = (RectF) helper.textBounds;
                view.textPaint.setTextSize(originalTextSize);
                // Measures the text as it is displayed, e.g. after an all-caps transformation.
                TransformationMethod method = view.getTransformationMethod();
                String text;
                if (method != null) {
                    text = method.getTransformation(view.getText(),
                            view).toString();
                } else {
                    text = view.getText().toString();
                }
                boolean overflow = false;
                final boolean singleLine = view.getMaxLines() == 1;
                if (singleLine) {
                    textBounds.bottom = view.textPaint.getFontSpacing();
                    textBounds.right = view.textPaint.measureText(text);
                } else {
                    // Wraps at availableWidth with the spacing values recorded by setLineSpacing.
                    final StaticLayout layout = new StaticLayout(text, view.textPaint,
                            view.availableWidth, Layout.Alignment.ALIGN_NORMAL,
                            view.spacingMultiplier, view.spacingAdd, true);

                    // More lines than allowed counts as not fitting
                    if (view.getMaxLines() != -1
                            && layout.getLineCount() > view.getMaxLines()) {
                        overflow = true;
                    } else {
                        textBounds.bottom = layout.getHeight();
                        int maxWidth = -1;
                        final int lineCount = layout.getLineCount();
                        for (int i = 0; i < lineCount; i++) {
                            int end = layout.getLineEnd(i);
                            // The last line is exempt; a break anywhere else that falls inside a
                            // word counts this size as overflow.
                            if (i < lineCount - 1 && end > 0) {
                                // Lines may only break after a space or a hyphen
                                char lastChar = text.charAt(end - 1);
                                text.charAt(end);
                                if (lastChar != ' ' && lastChar != '-') {
                                    overflow = true;
                                    break;
                                }
                            }

                            // Tracks the widest line, which becomes the text width compared
                            // against availableRect.
                            if (maxWidth < (layout.getLineRight(i) - layout.getLineLeft(i))) {
                                maxWidth = ((int) layout.getLineRight(i))
                                        - (int) layout.getLineLeft(i);
                            }
                        }
                        if (!overflow) {
                            textBounds.right = maxWidth;
                        }
                    }
                }
                final int comparison;
                if (overflow) {
                    comparison = 1;
                } else {
                    // Moves the measured box to the origin, so contains compares only its size
                    // with the content area.
                    textBounds.offsetTo(0F, 0F);
                    if (availableRect.contains(textBounds)) {
                        comparison = -1;
                    } else {
                        comparison = 1;
                    }
                }

                // If the candidate fits, the search continues above mid, and the previous lower
                // bound is kept in originalTextSize; if it does not fit, the search continues
                // below mid and mid minus one is kept. With bounds 12..29 and 23 as the largest
                // fit: 20 fits, 25 fails, 22 fits, 23 fits, 24 fails, and the result is 23.
                if (comparison < 0) {
                    originalTextSize++;
                    int num = originalTextSize;
                    originalTextSize = minTextSize;
                    minTextSize = num;
                } else if (comparison <= 0) {
                    break;
                } else {
                    originalTextSize--;
                    maxTextSize = originalTextSize;
                }
            }
            // Calls TextView's own setter in pixels; the overridden setTextSize(int, float) would
            // overwrite maxTextSize and start another search.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
        }
    }

    @Override
    public int getMaxLines() {
        // Returns the limit this class tracks, so -1 means unlimited and 1 selects single-line
        // measuring.
        return maxLinesLimit;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            resizeText();
        }
    }

    @Override
    public final void onTextChanged(final CharSequence text, final int start,
                                 final int before, final int after) {
        super.onTextChanged(text, start, before, after);
        resizeText();
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);
        resizeText();
    }

    /**
     * Sets the lower text size limit and resizes the text.
     */
    public void setMinTextSize(float size) {
        minTextSize = size;
        resizeText();
    }

    @Override
    public void setTypeface(final Typeface tf) {
        super.setTypeface(tf);
        resizeText();
    }

    @Override
    public final void setTextSize(final int unit, float size) {
        final Context context = getContext();
        final Resources r;

        if (context == null) {
            r = Resources.getSystem();
        } else {
            r = context.getResources();
        }

        // Converts the size to pixels and stores it as the upper bound; the displayed size is
        // whatever resizeText then picks.
        maxTextSize = TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
        resizeText();
    }

    @Override
    public final void setLineSpacing(final float add, final float multiplier) {
        super.setLineSpacing(add, multiplier);

        // Stored for the next StaticLayout measurement; no resize is triggered here.
        spacingMultiplier = multiplier;
        spacingAdd = add;
    }

    @Override
    public void setMaxLines(final int maxLines) {
        super.setMaxLines(maxLines);
        maxLinesLimit = maxLines;
        resizeText();
    }

    @Override
    public final void setSingleLine() {
        super.setSingleLine();
        maxLinesLimit = 1;
        resizeText();
    }

    @Override
    public void setSingleLine(final boolean singleLine) {
        super.setSingleLine(singleLine);
        // Turning single-line off removes the limit entirely rather than restoring an earlier one.
        maxLinesLimit = singleLine ? 1 : -1;
        resizeText();
    }

    @Override
    public void setLines(final int lines) {
        super.setLines(lines);
        maxLinesLimit = lines;
        resizeText();
    }

    @Override
    public void setTextSize(final float size) {
        // Stores the size as given, with no unit conversion, as the upper bound that resizeText
        // reads in pixels.
        maxTextSize = size;
        resizeText();
    }
}
