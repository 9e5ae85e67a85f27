/*
 * A text sticker built as a RelativeLayout that stacks a background image, a border image and an
 * auto-resizing text view, with four corner icons on top. The constructor wires the touch
 * handling: the rotate and scale icons each get a StickerTouchListener, and the delete and edit
 * icons each get a DeleteClickListener. The whole view gets a DragSnapTouchListener whose
 * TwoFingerGestureTracker feeds a RotateHandler. Setters keep each style value in a field, and
 * many also apply it to the text or background view at once. Getters hand the stored values back
 * so the sticker's state can be read and restored.
 */
package app.sticker;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;

import app.ads.revenue.ContextUtils;
import app.color.ColorAlpha;
import insta.filter.instafilter.R;
import ui.ripple.RippleGestureListener;

public final class StickerView2 extends RelativeLayout implements StickerTag {
    /**
     * Decodes the drawable resource i and fills a new ARGB_8888 bitmap of i2 by i3 pixels with it
     * through a shader that repeats in both directions. A small pattern therefore covers the whole
     * area; e.g. a 20x20 pattern on a 100x100 bitmap appears 5 times across and 5 times down.
     */
    public static Bitmap createRepeatBitmap(Context context, int i, int i2, int i3) {
        Rect rect = new Rect(0, 0, i2, i3);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(BitmapFactory.decodeResource(context.getResources(), i, new BitmapFactory.Options()), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        Bitmap createBitmap = Bitmap.createBitmap(i2, i3, Bitmap.Config.ARGB_8888);
        new Canvas(createBitmap).drawRect(rect, paint);
        return createBitmap;
    }

    /**
     * The unspaced source text set by setChar or setTextAnimated; setLetterSpacing rebuilds the
     * displayed text from it without changing it.
     */
    public String text;
    public final AutoResizeTextView textView;

    public final ImageView scaleIcon;
    public final ImageView borderView;
    public final ImageView backgroundView;
    public final ImageView deleteIcon;
    public final ImageView rotateIcon;
    public final ImageView editIcon;

    /**
     * Loaded once in the constructor; setBorderVisibility plays scaleAnimation and setTextAnimated
     * plays zoomOutAnimation.
     */
    public final Animation scaleAnimation;
    public final Animation zoomOutAnimation;
    public final Animation zoomInAnimation;
    public double angle;

    public float pivotY;
    public float pivotX;
    public float mainWidth;
    public float mainHeight;

    public GestureDetector gestureDetector;

    /**
     * Gates the text animations, which play only when this or fromAddText is true. The first
     * border show or animated text set then sets it true, so later calls always animate.
     */
    public boolean firstAnimation;


    public final Context context;
    public final int iconSize;
    public int width;
    public int height;

    public boolean isUpdateText;
    public boolean borderVisible;

    public int downHeight;
    public double downRotation;

    public int textColorPosition;
    public int textAlpha;
    public int textColor;
    public int textShadowColor;
    public int textShadowProg;
    public int shadowColorPosition;

    public Typeface fontTypeface;
    /**
     * Name of the drawable resource tiled behind the text, or "0" once a plain background color is
     * chosen.
     */
    public String bgDrawable;
    public int bgColor;

    public int lineSpacing;
    public int letterSpacing;
    public float topBottomShadow;
    public float leftRightShadow;
    public float tShadowRadius;
    public int tShadowX;
    public int tShadowY;
    public int tShadowColor;

    public String linearDirection;
    public String gradientType;
    public String[] gradientColors;

    public String bgLinearDirection;
    public String bgGradientType;
    public String[] bgGradientColors;

    public boolean fromAddText;
    public int lastLeftMargin;
    public int gradientPosition;
    public int bgGradientPosition;
    public int bgColorPosition;
    public int fontPosition;
    public int downLeftMargin;
    public int downRawY;
    /**
     * Background opacity on a 0..255 scale; setBgAlpha divides it by 255 for the view alpha.
     */
    public int bgAlpha = 255;
    public int downRawX;
    public int downWidth;
    public int lastTopMargin;
    public int downTopMargin;
    public ConfigStore storage = null;


    public StickerView2(Activity context) {
        super(context);
        bgColor = 0;
        bgDrawable = "0";
        pivotX = 0;
        pivotY = 0;
        angle = 0;
        gestureDetector = null;
        mainHeight = 0;
        borderVisible = false;
        firstAnimation = false;
        fromAddText = false;

        textColorPosition = 1;
        shadowColorPosition = 0;
        bgColorPosition = 0;
        gradientPosition = 0;
        bgGradientPosition = 0;
        fontPosition = 0;
        lastLeftMargin = 0;
        leftRightShadow = 0;
        // The second argument selects the listener's mode: 0 for the scale icon and 1 for the
        // rotate icon.
        StickerTouchListener scaleListener = new StickerTouchListener(StickerView2.this, 0);
        StickerTouchListener rotateListener = new StickerTouchListener(StickerView2.this, 1);

        this.textShadowColor = 0;
        this.textShadowProg = 0;
        this.textAlpha = 100;
        this.textColor = Color.BLACK;
        this.text = "";
        this.topBottomShadow = 0;

        this.lastTopMargin = 0;
        this.downRotation = 0;
        this.mainWidth = 0;
        this.isUpdateText = false;

        this.context = context;
        Display disp = context.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        disp.getSize(size);
        this.textView = new AutoResizeTextView(this.context, 0);
        this.scaleIcon = new ImageView(this.context);
        this.borderView = new ImageView(this.context);
        this.backgroundView = new ImageView(this.context);
        this.deleteIcon = new ImageView(this.context);
        this.rotateIcon = new ImageView(this.context);
        this.editIcon = new ImageView(this.context);
        // Corner icons are 30dp square, e.g. 90 pixels at a density of 3.
        this.iconSize = (int) dpToPx(30.0f, this.context);
        dpToPx(30.0f, this.context);
        dpToPx(2.5f, this.context);
        // The sticker starts as a 100dp square; width and height also size the tiled background in
        // setBgDrawable.
        this.width = (int) dpToPx(100.0f, this.context);
        this.height = (int) dpToPx(100.0f, this.context);
        this.scaleIcon.setImageResource(R.drawable.sticker_scale);
        this.backgroundView.setImageResource(0);
        this.rotateIcon.setImageResource(R.drawable.sticker_rotate);
        this.deleteIcon.setImageResource(R.drawable.sticker_delete1);
        this.editIcon.setImageResource(R.drawable.sticker_edit);

        LayoutParams backgroundRlp = new LayoutParams(width, this.height);
        LayoutParams scaleRlp = new LayoutParams(iconSize, iconSize);
        scaleRlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        scaleRlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        LayoutParams rotateRlp = new LayoutParams(iconSize, iconSize);
        rotateRlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rotateRlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        LayoutParams textRlp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        textRlp.addRule(RelativeLayout.END_OF);
        LayoutParams deleteRlp = new LayoutParams(iconSize, iconSize);
        deleteRlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        deleteRlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        LayoutParams editRlp = new LayoutParams(iconSize, iconSize);
        editRlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        editRlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        LayoutParams borderRlp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        LayoutParams backRlp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        setLayoutParams(backgroundRlp);
        // The gray frame drawn as the sticker's own background; setBorderVisibility removes and
        // restores it.
        setBackgroundResource(R.drawable.border_gray);

        // The order of addView sets the drawing order: background first, then border and text,
        // with the icons last so they sit above the text.
        addView(this.backgroundView);
        backgroundView.setLayoutParams(backRlp);
        backgroundView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(this.borderView);
        borderView.setLayoutParams(borderRlp);
        borderView.setTag("border_iv");
        addView(textView);
        textView.setText(text);
        textView.setTextColor(textColor);
        // Sets a large starting size of 800 and a lower bound of 10 for AutoResizeTextView.
        textView.setTextSize(800);
        textView.setLayoutParams(textRlp);
        textView.setGravity(Gravity.CENTER);
        textView.setMinTextSize(10);
        addView(this.deleteIcon);
        deleteIcon.setLayoutParams(deleteRlp);
        // The same click listener class serves both icons; the second argument is 0 for delete and
        // 1 for edit.
        deleteIcon.setOnClickListener(new DeleteClickListener(StickerView2.this, 0));
        addView(this.editIcon);
        editIcon.setLayoutParams(editRlp);
        editIcon.setOnClickListener(new DeleteClickListener(StickerView2.this, 1));
        addView(this.rotateIcon);
        rotateIcon.setLayoutParams(rotateRlp);
        rotateIcon.setOnTouchListener(rotateListener);
        addView(this.scaleIcon);
        scaleIcon.setLayoutParams(scaleRlp);
        scaleIcon.setTag("scale_iv");
        scaleIcon.setOnTouchListener(scaleListener);
        getRotation();
        this.scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.textlib_scale_anim_view);
        this.zoomOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.textlib_scale_zoom_out_view);
        this.zoomInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.textlib_scale_zoom_in_view);
        // The detector is handed to the drag listener below, which holds it in its gestureDetector
        // field.
        this.gestureDetector = new GestureDetector(this.context, new RippleGestureListener(1, StickerView2.this));
        DragSnapTouchListener dragSnapTouchListener = new DragSnapTouchListener();
        dragSnapTouchListener.gestureDetector = null;
        dragSnapTouchListener.pendingSnap = false;
        dragSnapTouchListener.editorHost = null;
        dragSnapTouchListener.activePointerId = -1;
        // RotateHandler keeps a reference to this same listener so it can read pendingSnap on
        // every move.
        dragSnapTouchListener.gestureState = new TwoFingerGestureTracker(new RotateHandler(dragSnapTouchListener));
        // Overrides the false set above; RotateHandler applies rotation only while this is true.
        dragSnapTouchListener.pendingSnap = true;
        dragSnapTouchListener.editorHost = StickerView2.this;
        dragSnapTouchListener.gestureDetector = gestureDetector;
        setOnTouchListener(dragSnapTouchListener);
    }

    // Index of the gradient type of the text (or of the background): 0 linear, 1 radial, 2 otherwise
    public static int getGradientTypeIndex(StickerView2 view, boolean forText) {
        if (forText) {
            if (view.gradientType.equals("Linear")) {
                return 0;
            }
            if (view.gradientType.equals("Radial")) {
                return 1;
            }
            return 2;
        }
        if (view.bgGradientType.equals("Linear")) {
            return 0;
        }
        if (view.bgGradientType.equals("Radial")) {
            return 1;
        }
        return 2;
    }

    /**
     * Uses the system display density rather than the passed context and rounds to whole pixels,
     * e.g. 2.5dp at density 1.5 gives 3.75, which rounds to 4.
     */
    public static float dpToPx(float f, Context context) {
        context.getResources();
        return (float) Math.round(f * Resources.getSystem().getDisplayMetrics().density);
    }

    public void setAngle(double v) {

    }

    public int getBgAlpha() {
        return bgAlpha;
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getBgColorSelectPosition() {
        return bgColorPosition;
    }

    public String getBgDrawable() {
        return bgDrawable;
    }

    public String[] getBgGradient() {
        return bgGradientColors;
    }

    public int getBgGradientSelectPosition() {
        return bgGradientPosition;
    }

    public String getBgGradientType() {
        return bgGradientType;
    }

    public String getBgLinearDirection() {
        return bgLinearDirection;
    }

    public boolean getBorderVisibility() {
        return borderVisible;
    }

    public Typeface getFontName() {
        return fontTypeface;
    }

    public String[] getGradient() {
        return gradientColors;
    }

    public String getGradientType() {
        return gradientType;
    }


    public boolean getIsUpdateText() {
        return isUpdateText;
    }

    public int getLetterSpacing() {
        return letterSpacing;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }


    public String getLinearDirection() {
        return linearDirection;
    }

    public float getMainHeight() {
        return mainHeight;
    }

    public float getMainWidth() {
        return mainWidth;
    }

    public int getShadowColorSelectPosition() {
        return shadowColorPosition;
    }


    public int getTShadowColor() {
        return tShadowColor;
    }

    public float getTShadowRadius() {
        return tShadowRadius;
    }

    public int getTShadowX() {
        return tShadowX;
    }

    public int getTShadowY() {
        return tShadowY;
    }

    public final String getText() {
        return text;
    }

    public int getTextAlpha() {
        return textAlpha;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextColorSelectPosition() {
        return textColorPosition;
    }


    public int getTextFontSelectPosition() {
        return fontPosition;
    }

    public int getTextGradientSelectPosition() {
        return gradientPosition;
    }

    public int getTextShadowColor() {
        return textShadowColor;
    }

    public int getTextShadowProg() {
        return textShadowProg;
    }


    public void setBgAlpha(int value) {
        // Only the background image fades; e.g. 128 gives an alpha of about 0.5, and the text
        // keeps its own alpha.
        backgroundView.setAlpha(value / 255f);
        bgAlpha = value;
    }

    public void setBgColor(int value) {
        // Resets the pattern name and clears the image, which also removes a gradient set by
        // setBgGradientDrawable, so the plain color is not hidden under an older image.
        bgColor = value;
        bgDrawable = "0";
        backgroundView.setImageBitmap(null);
        backgroundView.setBackgroundColor(value);
    }


    /**
     * Records the picker index and clears the background to transparent, with bgColor set to 0.
     */
    public void setBgColorPosition(int value) {
        bgColor = 0;
        bgColorPosition = value;
        backgroundView.setBackgroundColor(0);
    }

    public void setBgDrawable(String path) {
        bgDrawable = path;
        bgColor = 0;
        try {
            // Resolves the name to a drawable id in the app's package and tiles it at the stored
            // width and height. Any exception, such as one from an unknown name, is swallowed,
            // which leaves the previous image in place.
            backgroundView.setImageBitmap(createRepeatBitmap(context, getResources().getIdentifier(path, "drawable", context.getPackageName()), width, height));
        } catch (Exception e2) {
        }
        // bgColor is 0 here, so the background color becomes transparent and only the pattern
        // shows.
        backgroundView.setBackgroundColor(bgColor);
    }

    public void setBgGradient(String[] colors) {
        bgGradientColors = colors;
    }

    public void setBgGradientPosition(int value) {
        bgGradientPosition = value;
    }

    public void setBgGradientType(String type) {
        bgGradientType = type;
    }

    public void setBgLinearDirection(String direction) {
        bgLinearDirection = direction;
    }

    public void setBorderVisibility(boolean visibility) {
        borderVisible = visibility;
        // Hiding removes the border, all four icons and the gray frame.
        if (!visibility) {
            borderView.setVisibility(View.GONE);
            scaleIcon.setVisibility(View.GONE);
            deleteIcon.setVisibility(View.GONE);
            rotateIcon.setVisibility(View.GONE);
            editIcon.setVisibility(View.GONE);
            setBackgroundResource(0);
        } else if (borderView.getVisibility() != View.VISIBLE) {
            borderView.setVisibility(View.VISIBLE);
            scaleIcon.setVisibility(View.VISIBLE);
            deleteIcon.setVisibility(View.VISIBLE);
            rotateIcon.setVisibility(View.VISIBLE);
            editIcon.setVisibility(View.VISIBLE);
            setBackgroundResource(R.drawable.border_gray);
            // A sticker not created from add text skips the animation on its first show and
            // animates on later shows.
            if (firstAnimation || fromAddText) {
                textView.startAnimation(scaleAnimation);
            }
            firstAnimation = true;
        }
    }

    public void setChar(String text) {
        // Sets plain text with no spacing spans, which replaces any spacing applied by
        // setLetterSpacing.
        textView.setText(text);
        this.text = text;
    }

    public final void setColorSelectPosition(int value) {
        textColorPosition = value;
    }

    public void setFisrtAnimation(boolean animation) {
        firstAnimation = animation;
    }

    public void setFontPosition(int value) {
        fontPosition = value;
    }

    public void setFromAddText(boolean fromAdd) {
        fromAddText = fromAdd;
    }

    public void setGradient(String[] colors) {
        gradientColors = colors;
    }

    public void setGradientPosition(int value) {
        gradientPosition = value;
    }

    public void setGradientType(String type) {
        gradientType = type;
    }

    public void setIsUpdateText(boolean update) {
        isUpdateText = update;
    }

    /**
     * This setter and the other three shadow setters below each reapply the full shadow layer. The
     * layer uses textShadowProg as radius, leftRightShadow as x offset, topBottomShadow as y
     * offset and textShadowColor, so the order in which they are called does not matter.
     */
    public void setLeftRightShadow(float leftShadow) {
        leftRightShadow = leftShadow;
        textView.setShadowLayer(textShadowProg, leftShadow, topBottomShadow, textShadowColor);
    }

    public void setLinearDirection(String direction) {
        linearDirection = direction;
    }

    public void setShadowColorPosition(int position) {
        shadowColorPosition = position;
    }

    /**
     * These four tShadow setters only store values; setTextShadow is the method that applies the
     * tShadow set to the view.
     */
    public void setTShadowColor(int color) {
        tShadowColor = color;
    }

    public void setTShadowRadius(float shadowRadius) {
        tShadowRadius = shadowRadius;
    }

    public void setTShadowX(int shadowX) {
        tShadowX = shadowX;
    }

    public void setTShadowY(int shadowY) {
        tShadowY = shadowY;
    }

    public final void setTextAlpha(int alpha) {
        // Alpha is on a 0..100 scale, e.g. 50 gives 0.5.
        textView.setAlpha(alpha / 100.0f);
        textAlpha = alpha;
    }

    public final void setTextColor(int value) {
        AutoResizeTextView autoResizeTextView = textView;
        // Removes a gradient shader first, because a shader on the paint is drawn instead of the
        // flat text color.
        autoResizeTextView.getPaint().setShader(null);
        autoResizeTextView.setTextColor(value);
        autoResizeTextView.invalidate();

        textColor = value;
    }

    public void setTextFont(Typeface value) {
        textView.setTypeface(value);
        fontTypeface = value;
    }

    /**
     * Colors go through Color.parseColor, so a malformed color string throws before the paint
     * changes. The gradient spans one text size, not the view size, and MIRROR reflects it beyond
     * that. With text size 60 and the Horizontal direction, the colors run from x 0 to 60 and then
     * mirror back. An unmatched type or direction leaves the shader null, which returns the text
     * to its flat color.
     */
    public final void setTextGradient(String type, String direction, String[] colors) {
        gradientType = type;
        gradientColors = colors;
        linearDirection = direction;
        AutoResizeTextView autoResizeTextView = textView;
        Paint paint = autoResizeTextView.getPaint();
        Shader.TileMode clampTileMode = Shader.TileMode.MIRROR;
        int[] array = new int[gradientColors.length];
        for (int i1 = 0; i1 < gradientColors.length; i1++) {
            array[i1] = Color.parseColor(gradientColors[i1]);
        }
        Shader shader = null;
        if (gradientType.equals("Linear")) {
            if (linearDirection.equals("Horizontal")) {
                shader = new LinearGradient(0.0f, 0.0f, autoResizeTextView.getTextSize(), 0.0f, array, null, clampTileMode);
            } else if (linearDirection.equals("Vertical")) {
                shader = new LinearGradient(0.0f, 0.0f, 0.0f, autoResizeTextView.getTextSize(), array, null, clampTileMode);
            }
        } else if (gradientType.equals("Radial")) {
            float textSize = autoResizeTextView.getTextSize();
            // Centers the radial gradient at half the text size with a radius of one text size;
            // the sweep gradient below uses the same center and has no tile mode.
            shader = new RadialGradient(textSize / 2.0f, textSize / 2.0f, autoResizeTextView.getTextSize(), array, null, clampTileMode);
        } else if (gradientType.equals("Sweep")) {
            float textSize2 = autoResizeTextView.getTextSize();
            shader = new SweepGradient(textSize2 / 2.0f, textSize2 / 2.0f, array, null);
        }
        paint.setShader(shader);
        autoResizeTextView.invalidate();
    }


    /**
     * "default" loads the bundled font/Default.ttf. Other names are loaded from the font directory
     * first and from the font folder in assets when no such file exists. Failures are swallowed
     * and keep the previous typeface. Unlike setTextFont(Typeface), this does not update
     * fontTypeface.
     */
    public void setTextFont(String fileName) {
        try {
            if (fileName.equals("default")) {
                textView.setTypeface(Typeface.createFromAsset(context.getAssets(),
                        "font/Default.ttf"));
                return;
            }
            File mFile = new File(ContextUtils.getFontDirectory(context), fileName);
            if (mFile.exists()) {
                try {
                    textView.setTypeface(Typeface.createFromFile(mFile));
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            }
            AssetManager mgr = context.getAssets();
            textView.setTypeface(Typeface.createFromAsset(mgr, "font/" + fileName));
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * The parameters map as follows: shadowProg becomes the x offset and shadowX becomes the
     * radius. For example, setTextShadow(4, 2.5f, 3, c) draws a shadow of radius 2.5 offset by 4
     * and 3. This layer is replaced by the next call to any of the textShadow setters.
     */
    public void setTextShadow(int shadowProg, float shadowX, int shadowY, int color) {
        tShadowRadius = shadowX;
        tShadowX = shadowProg;
        tShadowY = shadowY;
        tShadowColor = color;
        textView.setShadowLayer(shadowX, shadowProg, shadowY, color);
    }

    public void setTextShadowColor(int color) {
        textShadowColor = color;
        textView.setShadowLayer(textShadowProg, leftRightShadow, topBottomShadow, textShadowColor);
    }

    public void setTextShadowOpacity(int alpha) {
        // Stores the color that ColorAlpha.applyOpacity returns for the current shadow color and
        // alpha, then reapplies the shadow with it.
        textShadowColor = ColorAlpha.applyOpacity(textShadowColor, alpha);
        textView.setShadowLayer(textShadowProg, leftRightShadow, topBottomShadow, textShadowColor);
    }

    public void setTextShadowProg(int value) {
        textShadowProg = value;
        textView.setShadowLayer(textShadowProg, leftRightShadow, topBottomShadow, textShadowColor);
    }

    public void setTopBottomShadow(float topShadow) {
        topBottomShadow = topShadow;
        textView.setShadowLayer(textShadowProg, leftRightShadow, topBottomShadow, textShadowColor);
    }

    public void setLetterSpacing(int leterSpacing, float ls) {
        if (this.text != null) {
            StringBuilder sb = new StringBuilder();
            int i = 0;
            while (i < this.text.length()) {
                sb.append("" + this.text.charAt(i));
                i++;
                if (i < this.text.length()) {
                    sb.append("\u00a0");
                }
            }
            SpannableString finalText = new SpannableString(sb.toString());
            if (sb.toString().length() > 1) {
                for (int i2 = 1; i2 < sb.toString().length(); i2 += 2) {
                    // The flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so each span covers just
                    // its one space.
                    finalText.setSpan(new ScaleXSpan((1.0f + ls) / 10.0f), i2, i2 + 1, 33);
                }
            }
            textView.setText(finalText, TextView.BufferType.SPANNABLE);
            letterSpacing = leterSpacing;
        }
    }


    public void setTextAnimated(String text) {
        textView.setText(text);
        this.text = text;
        // Same gate as setBorderVisibility: the zoom-out animation plays when firstAnimation or
        // fromAddText is set, and it plays on every call after the first.
        if (firstAnimation || fromAddText) {
            textView.startAnimation(zoomOutAnimation);
        }
        firstAnimation = true;
    }


    public void setBgGradientDrawable(String type, String direction, String[] colors) {
        bgGradientType = type;
        bgGradientColors = colors;
        bgLinearDirection = direction;
        // Colors go through Color.parseColor, so a malformed string throws here before the
        // background changes.
        int[] array = new int[bgGradientColors.length];
        for (int i1 = 0; i1 < bgGradientColors.length; i1++) {
            array[i1] = Color.parseColor(bgGradientColors[i1]);
        }
        ImageView imageView = backgroundView;
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        GradientBackgroundDrawable gradientBackgroundDrawable = new GradientBackgroundDrawable(orientation, array);
        // Any direction other than Horizontal keeps the default top-to-bottom orientation.
        if (direction.equals("Horizontal")) {
            gradientBackgroundDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        } else if (direction.equals("Vertical")) {
            gradientBackgroundDrawable.setOrientation(orientation);
        }
        try {
            // Shape 0 is a rectangle, and the gradient types 0, 1 and 2 match GradientDrawable's
            // linear, radial and sweep constants.
            gradientBackgroundDrawable.setShape(0);
            if (type.equals("Linear")) {
                gradientBackgroundDrawable.setGradientType(0);
            } else if (type.equals("Radial")) {
                gradientBackgroundDrawable.setGradientType(1);
                // The radius is the view height divided by 0.8, e.g. 200 pixels tall gives 250.
                // getHeight is 0 before the first layout.
                gradientBackgroundDrawable.setGradientRadius((float) ((float) this.getHeight() / 0.8));
            } else if (type.equals("Sweep")) {
                gradientBackgroundDrawable.setGradientType(2);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Set as the image, so it draws over the background view's color.
        imageView.setImageDrawable(gradientBackgroundDrawable);
    }


}
