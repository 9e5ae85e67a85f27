/*
 * Abstract base binding for a tool panel that holds final references to seven icons, seven
 * containers, eight labels and one BothSidedSeekBar. The constructor assigns every field once from
 * the argument of the same name, so a subclass must pass its views in the declared parameter
 * order. Swapping two arguments of the same type would still compile but would wire the wrong
 * views. The class does no binding of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import insta.filter.instafilter.view.BothSidedSeekBar;

public abstract class FilterToolsBaseBinding extends ViewDataBinding {
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final LinearLayout container1;
    public final LinearLayout container2;
    public final LinearLayout container3;
    public final LinearLayout container4;
    public final LinearLayout container5;
    public final LinearLayout container6;
    public final LinearLayout container7;
    public final ImageView icon5;
    /**
     * This is the only field of a custom view type, and in the constructor it is passed between
     * icon5 and icon6.
     */
    public final BothSidedSeekBar seekBar;
    public final ImageView icon6;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;
    public final TextView label8;
    public final ImageView icon7;

    /**
     * Parameters are grouped by type only in part: icon5, seekBar, icon6 and icon7 sit between the
     * container and label groups, and every caller must follow that exact order.
     */
    public FilterToolsBaseBinding(Object bindingComponent, View root, ImageView icon1,
             ImageView icon2, ImageView icon3, ImageView icon4, LinearLayout container1, LinearLayout container2, LinearLayout container3
            , LinearLayout container4, LinearLayout container5, LinearLayout container6, LinearLayout container7, ImageView icon5, BothSidedSeekBar seekBar
            , ImageView icon6, TextView label1, TextView label2, TextView label3, TextView label4, TextView label5, TextView label6
            , TextView label7, TextView label8, ImageView icon7) {
        // As in CardItemBaseBinding and ConstraintItemBaseBinding, the superclass receives a
        // leading 0, the root and the binding component; the view arguments are only stored here.
        super(0, root, bindingComponent);
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.container1 = container1;
        this.container2 = container2;
        this.container3 = container3;
        this.container4 = container4;
        this.container5 = container5;
        this.container6 = container6;
        this.container7 = container7;
        this.icon5 = icon5;
        this.seekBar = seekBar;
        this.icon6 = icon6;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.icon7 = icon7;
    }
}
