/*
 * Abstract binding that holds an AppCompatImageView cover, an ImageView and a text label. The
 * constructor stores each once, and it passes 0 as the first super argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AlbumCoverBinding extends ViewDataBinding {
  public final AppCompatImageView cover;

  public final ImageView image;

  public final AppCompatTextView label;

  public AlbumCoverBinding(Object _bindingComponent, View _root,
      AppCompatImageView cover, ImageView image, AppCompatTextView label) {
    super(0, _root, _bindingComponent);
    this.cover = cover;
    this.image = image;
    this.label = label;
  }
}
