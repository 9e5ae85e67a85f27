/*
 * Abstract base holding a label and a BothSidedSeekBar, stored as given by its constructor, which
 * passes 0, the root and the component on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import insta.filter.instafilter.view.BothSidedSeekBar;

public abstract class SeekBarBindingBase extends ViewDataBinding {

    public final TextView label;
    public final BothSidedSeekBar seekBar;

    public SeekBarBindingBase(Object component, View root, TextView label, BothSidedSeekBar seekBar) {
        super(0, root, component);
        this.label = label;
        this.seekBar = seekBar;
    }

}
