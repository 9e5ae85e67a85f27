/*
 * Holds fixed references to a layout's CropImageView, StickerView, three FrameLayouts, two
 * ConstraintLayouts and an included ThumbnailItemBinding, all set once in the constructor. The
 * class is abstract, so a subclass supplies the views, and it passes 1 rather than 0 as the base
 * constructor's first argument.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.canhub.cropper.CropImageView;

import insta.filter.instafilter.view.text.StickerView;

public abstract class CropStickerBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final CropImageView cropView;

    /**
     * An included layout's binding object rather than a view; reach that layout's views through
     * its own fields.
     */
    public final ThumbnailItemBinding toolbarInclude;

    public final FrameLayout frameA;

    public final FrameLayout frameB;

    public final FrameLayout frameC;

    public final ConstraintLayout container;

    public final StickerView stickerView;

    public CropStickerBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
                              CropImageView cropView, ThumbnailItemBinding toolbarInclude, FrameLayout frameA,
                              FrameLayout frameB, FrameLayout frameC, ConstraintLayout container,
                              StickerView stickerView) {
        super(1, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.cropView = cropView;
        this.toolbarInclude = toolbarInclude;
        this.frameA = frameA;
        this.frameB = frameB;
        this.frameC = frameC;
        this.container = container;
        this.stickerView = stickerView;
    }
}
