/*
 * Stores typed references to a panel's LinearLayout, TextView, RecyclerView and SeekBar, with no
 * logic beyond assigning them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SeekBarPanelBinding extends ViewDataBinding {
  public final RecyclerView colorList;

  public final LinearLayout panelLayout;

  public final SeekBar seekBar;

  public final TextView valueText;

  public SeekBarPanelBinding(Object _bindingComponent, View _root, LinearLayout panelLayout,
      TextView valueText, RecyclerView colorList, SeekBar seekBar) {
    // 0 local field slots, because this layout holds no nested binding.
    super(_bindingComponent, _root, 0);
    this.panelLayout = panelLayout;
    this.valueText = valueText;
    this.colorList = colorList;
    this.seekBar = seekBar;
  }
}
