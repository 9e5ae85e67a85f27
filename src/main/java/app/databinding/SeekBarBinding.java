/*
 * Abstract binding that stores a BothSidedSeekBar and a value TextView; the constructor forwards
 * the root and component to the base with 0 and assigns both final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import insta.filter.instafilter.view.BothSidedSeekBar;

public abstract class SeekBarBinding extends androidx.databinding.ViewDataBinding {

  public final BothSidedSeekBar rangeSeekBar;

  public final TextView valueView;


  public SeekBarBinding(Object _bindingComponent, View _root, TextView valueView,
      BothSidedSeekBar rangeSeekBar) {
    super(0, _root, _bindingComponent);
    this.valueView = valueView;
    this.rangeSeekBar = rangeSeekBar;
  }

}
