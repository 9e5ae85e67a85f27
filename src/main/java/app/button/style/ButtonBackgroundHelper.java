package app.button.style;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import insta.filter.instafilter.R;

import java.util.WeakHashMap;

import color.ButtonStyleUtils;
import drawable.DrawableUtils;
import ripple.RippleColorUtils;
import shape.ButtonShapeDrawable;
import shape.MaterialShapeDrawable;
import shape.MaterialShapeState;
import shape.ShapeAppearanceModel;
import view.ViewCompat;

/**
 * Builds the button background: a RippleDrawable whose content is an InsetDrawable around a
 * two-layer LayerDrawable. The lower layer is the surface-stroke shape and the upper one is the
 * tinted fill; a solid shape serves as the ripple mask.
 */
public final class ButtonBackgroundHelper
{
    public boolean backgroundInitialized;
    public ColorStateList backgroundTintList;
    public PorterDuff.Mode backgroundTintMode;
    public boolean checked;
    public int elevation;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public ColorStateList rippleColor;
    public boolean shapeSet;
    public int shadowSize;
    public ShapeAppearanceModel shapeAppearance;
    public ColorStateList strokeColor;
    public int strokeWidth;
    public final MaterialButton button;
    public boolean useSurfaceColor;
    public boolean visible;
    public MaterialShapeDrawable rippleMask;
    public RippleDrawable background;

    public ButtonBackgroundHelper(final MaterialButton button, final ShapeAppearanceModel shapeAppearance) {
        this.useSurfaceColor = false;
        this.backgroundInitialized = false;
        this.shapeSet = false;
        this.visible = true;
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * Copies strokeWidth and strokeColor into the fill layer, and the same width into the surface
     * layer. Before createBackground has run, no layers exist and nothing changes.
     */
    public final void updateStroke() {
        final MaterialShapeDrawable shapeDrawable = this.getShapeDrawable(false);
        final MaterialShapeDrawable shapeDrawable2 = this.getShapeDrawable(true);
        if (shapeDrawable != null) {
            // Stroke width and colour are written straight into the drawable's state
            final float width = (float)this.strokeWidth;
            final ColorStateList strokeColor = this.strokeColor;
            shapeDrawable.drawableState.strokeWidth = width;
            shapeDrawable.invalidateSelf();
            final MaterialShapeState state = shapeDrawable.drawableState;
            // onStateChange runs only when a different colour list is set, so the stroke colour
            // for the current state is picked up once.
            if (state.strokeColor != strokeColor) {
                state.strokeColor = strokeColor;
                shapeDrawable.onStateChange(shapeDrawable.getState());
            }
            if (shapeDrawable2 != null) {
                final float width2 = (float)this.strokeWidth;
                int n;
                // Without useSurfaceColor the surface stroke colour is 0, which is fully
                // transparent.
                if (this.useSurfaceColor) {
                    n = ButtonStyleUtils.getViewColorAttr(R.attr.colorSurface, this.button);
                }
                else {
                    n = 0;
                }
                shapeDrawable2.drawableState.strokeWidth = width2;
                shapeDrawable2.invalidateSelf();
                final ColorStateList surfaceStroke = ColorStateList.valueOf(n);
                final MaterialShapeState state2 = shapeDrawable2.drawableState;
                if (state2.strokeColor != surfaceStroke) {
                    state2.strokeColor = surfaceStroke;
                    shapeDrawable2.onStateChange(shapeDrawable2.getState());
                }
            }
        }
    }

    /**
     * A ripple with at most one layer yields null. With more than two layers, layer 2 is used;
     * otherwise layer 1 is used.
     */
    public final ButtonShapeDrawable getBackgroundShape() {
        final LayerDrawable background = this.background;
        ButtonShapeDrawable buttonShapeDrawable = null;
        if (background != null) {
            if (background.getNumberOfLayers() <= 1) {
                return null;
            }
            if (this.background.getNumberOfLayers() > 2) {
                buttonShapeDrawable = (ButtonShapeDrawable)this.background.getDrawable(2);
            }
            else {
                buttonShapeDrawable = (ButtonShapeDrawable)this.background.getDrawable(1);
            }
        }
        return buttonShapeDrawable;
    }

    /**
     * Gives every existing shape layer the same appearance model, so all outlines match. Layers
     * not yet built are skipped.
     */
    public final void setShapeAppearance(final ShapeAppearanceModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        if (this.getShapeDrawable(false) != null) {
            this.getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
        }
        if (this.getShapeDrawable(true) != null) {
            this.getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
        }
        if (this.getBackgroundShape() != null) {
            this.getBackgroundShape().setShapeAppearanceModel(shapeAppearance);
        }
    }

    /**
     * Walks ripple, then inset, then layer list. b true selects layer 0 (surface stroke) and false
     * selects layer 1 (fill). Returns null before the background exists.
     */
    public final MaterialShapeDrawable getShapeDrawable(final boolean b) {
        final LayerDrawable background = this.background;
        MaterialShapeDrawable materialShapeDrawable = null;
        if (background != null && background.getNumberOfLayers() > 0) {
            materialShapeDrawable = (MaterialShapeDrawable)((LayerDrawable)((InsetDrawable)this.background.getDrawable(0)).getDrawable()).getDrawable(b ? 0 : 1);
        }
        return materialShapeDrawable;
    }

    /**
     * Padding moves by the change in each inset, so the content keeps its place against the drawn
     * shape. For example, an old top inset of 6, a new one of 10 and a top padding of 12 give a
     * padding of 16.
     */
    public final void setInsets(final int insetTop, final int insetBottom) {
        final WeakHashMap tagMap = ViewCompat.tagMap;
        final int paddingStart = this.button.getPaddingStart();
        final int paddingTop = this.button.getPaddingTop();
        final int paddingEnd = this.button.getPaddingEnd();
        final int paddingBottom = this.button.getPaddingBottom();
        final int insetTop2 = this.insetTop;
        final int insetBottom2 = this.insetBottom;
        // Set before createBackground, which reads these fields into the InsetDrawable.
        this.insetBottom = insetBottom;
        this.insetTop = insetTop;
        if (!this.backgroundInitialized) {
            this.createBackground();
        }
        this.button.setPaddingRelative(paddingStart, paddingTop + insetTop - insetTop2, paddingEnd, paddingBottom + insetBottom - insetBottom2);
    }

    public final void createBackground() {
        final MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        final MaterialButton button = this.button;
        materialShapeDrawable.initializeElevationOverlay(button.getContext());
        DrawableUtils.setTintList(materialShapeDrawable, this.backgroundTintList);
        final PorterDuff.Mode backgroundTintMode = this.backgroundTintMode;
        if (backgroundTintMode != null) {
            DrawableUtils.setTintMode(materialShapeDrawable, backgroundTintMode);
        }
        final float width = (float)this.strokeWidth;
        final ColorStateList strokeColor = this.strokeColor;
        materialShapeDrawable.drawableState.strokeWidth = width;
        materialShapeDrawable.invalidateSelf();
        final MaterialShapeState state = materialShapeDrawable.drawableState;
        if (state.strokeColor != strokeColor) {
            state.strokeColor = strokeColor;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }
        final MaterialShapeDrawable materialShapeDrawable2 = new MaterialShapeDrawable(this.shapeAppearance);
        // Tint 0 leaves only the stroke of the surface layer visible.
        materialShapeDrawable2.setTint(0);
        final float n = (float)this.strokeWidth;
        int viewColorAttr;
        if (this.useSurfaceColor) {
            viewColorAttr = ButtonStyleUtils.getViewColorAttr(R.attr.colorSurface, button);
        }
        else {
            viewColorAttr = 0;
        }
        materialShapeDrawable2.drawableState.strokeWidth = n;
        materialShapeDrawable2.invalidateSelf();
        final ColorStateList surfaceStroke = ColorStateList.valueOf(viewColorAttr);
        final MaterialShapeState state2 = materialShapeDrawable2.drawableState;
        if (state2.strokeColor != surfaceStroke) {
            state2.strokeColor = surfaceStroke;
            materialShapeDrawable2.onStateChange(materialShapeDrawable2.getState());
        }
        // -1 is opaque white; the mask needs only full alpha to clip the ripple to the shape.
        DrawableUtils.setSolidColor(this.rippleMask = new MaterialShapeDrawable(this.shapeAppearance), -1);
        final ColorStateList sanitizeRippleColor = RippleColorUtils.sanitizeRippleColor(this.rippleColor);
        // Layer 0 is drawn first, so the surface stroke sits beneath the fill.
        final Drawable[] layers = new Drawable[2];
        layers[0] = materialShapeDrawable2;
        layers[1] = materialShapeDrawable;
        final LayerDrawable layerDrawable = new LayerDrawable(layers);
        final int insetLeft = this.insetLeft;
        final int insetTop = this.insetTop;
        final int insetRight = this.insetRight;
        final int insetBottom = this.insetBottom;
        // Insets are fixed into the drawable here; later changes to the fields do not reach it.
        final InsetDrawable internalBackground = new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);
        final MaterialShapeDrawable rippleMask = this.rippleMask;
        this.background = new RippleDrawable(sanitizeRippleColor, internalBackground, rippleMask);
        button.setInternalBackground(this.background);
        // getShapeDrawable reads this.background, so shadow and state can only be applied after it
        // is assigned.
        final MaterialShapeDrawable shapeDrawable = this.getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.setShadowSize(this.shadowSize);
            shapeDrawable.setState(this.button.getDrawableState());
        }
    }
}
