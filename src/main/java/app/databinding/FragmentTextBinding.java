/*
 * Keeps a typed reference to each view of one editor layout, so code can use the views through
 * fields rather than finding them by id. The class is abstract and only stores what its
 * constructor receives: a subclass passes the binding component, the root view and sixty-eight
 * views in a fixed order, and each view lands in the field of the same name. No listener, value or
 * other logic lives here; callers read the fields and configure the views themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Field holder for the editor screen. There is no included layout, so 0 is passed to the
 * superclass.
 */
public abstract class FragmentTextBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Like every field here, closeButton is public and final: the constructor sets it once and it
     * is never replaced, though the view it points to can still be changed.
     */
    public final ImageButton closeButton;

    /**
     * applyButton, saveButton and confirmButton are the only AppCompatButtons, at the second,
     * seventh and tenth view positions, each separated by TextViews.
     */
    public final AppCompatButton applyButton;

    /**
     * TextView is the most common parameter type, twenty-eight in all, starting with these four at
     * view positions three to six.
     */
    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView cancelText;

    public final TextView labelText;

    public final AppCompatButton saveButton;

    /**
     * resultText and statusText take view positions eight and nine, between saveButton and
     * confirmButton.
     */
    public final TextView resultText;

    public final TextView statusText;

    public final AppCompatButton confirmButton;

    /**
     * searchEdit is the only EditText; the typed text stays in the view, since the binding keeps
     * no copy of it.
     */
    public final EditText searchEdit;

    /**
     * toolsRow and scrollTools are separate fields and nothing here ties one to the other, so any
     * nesting between them is set by the layout, not by this class.
     */
    public final LinearLayout toolsRow;

    public final HorizontalScrollView scrollTools;

    /**
     * The rows come in two groups: row1 to row10, with the icons between row6 and row7, and rowA
     * to rowH. Each field follows the parameter at the same position.
     */
    public final LinearLayout row1;

    public final LinearLayout row2;

    public final LinearLayout row3;

    public final LinearLayout row4;

    public final LinearLayout row5;

    public final LinearLayout row6;

    /**
     * iconA to iconE are the only ImageViews and take view positions twenty to twenty-four,
     * between row6 and row7.
     */
    public final ImageView iconA;

    public final ImageView iconB;

    public final ImageView iconC;

    public final ImageView iconD;

    public final ImageView iconE;

    public final LinearLayout row7;

    public final LinearLayout row8;

    public final LinearLayout row9;

    public final LinearLayout row10;

    /**
     * rowA to rowH take positions twenty-nine to thirty-six, directly after row10, so nineteen
     * LinearLayout parameters appear in all when toolsRow is counted.
     */
    public final LinearLayout rowA;

    public final LinearLayout rowB;

    public final LinearLayout rowC;

    public final LinearLayout rowD;

    public final LinearLayout rowE;

    public final LinearLayout rowF;

    public final LinearLayout rowG;

    public final LinearLayout rowH;

    /**
     * recyclerList is the only RecyclerView; no adapter or layout manager is set on it here, so
     * that is left to the code that uses the binding.
     */
    public final RecyclerView recyclerList;

    /**
     * Seek bars 1 to 9 each come with a matching adjustLabel.
     */
    public final AppCompatSeekBar adjustSeekBar1;

    /**
     * Each label follows its seek bar, so the pairs alternate seek bar and TextView from position
     * thirty-eight to fifty-five; nothing here connects a bar to its label, and refreshing the
     * label as the bar moves is up to the caller.
     */
    public final TextView adjustLabel1;

    public final AppCompatSeekBar adjustSeekBar2;

    public final TextView adjustLabel2;

    public final AppCompatSeekBar adjustSeekBar3;

    public final TextView adjustLabel3;

    public final AppCompatSeekBar adjustSeekBar4;

    public final TextView adjustLabel4;

    public final AppCompatSeekBar adjustSeekBar5;

    public final TextView adjustLabel5;

    public final AppCompatSeekBar adjustSeekBar6;

    public final TextView adjustLabel6;

    public final AppCompatSeekBar adjustSeekBar7;

    public final TextView adjustLabel7;

    public final AppCompatSeekBar adjustSeekBar8;

    public final TextView adjustLabel8;

    public final AppCompatSeekBar adjustSeekBar9;

    /**
     * labelB to labelN are thirteen TextViews separate from the adjustLabel series.
     */
    public final TextView adjustLabel9;

    /**
     * labelB is at view position fifty-six and labelN at sixty-eight, closing the parameter list.
     */
    public final TextView labelB;

    public final TextView labelC;

    public final TextView labelD;

    public final TextView labelE;

    public final TextView labelF;

    public final TextView labelG;

    public final TextView labelH;

    public final TextView labelI;

    public final TextView labelJ;

    public final TextView labelK;

    public final TextView labelL;

    public final TextView labelM;

    public final TextView labelN;

    /**
     * Arguments are assigned strictly by position. Several neighbouring parameters share a type,
     * such as the TextViews, the LinearLayout rows and the seek bar and label pairs. A reordering
     * therefore compiles without error but wires the wrong view to a field.
     */
    public FragmentTextBinding(Object _bindingComponent, View _root, ImageButton closeButton,
                         AppCompatButton applyButton, TextView titleText, TextView subtitleText, TextView cancelText,
                         TextView labelText, AppCompatButton saveButton, TextView resultText, TextView statusText,
                         AppCompatButton confirmButton, EditText searchEdit, LinearLayout toolsRow,
                         HorizontalScrollView scrollTools, LinearLayout row1, LinearLayout row2, LinearLayout row3,
                         LinearLayout row4, LinearLayout row5, LinearLayout row6, ImageView iconA, ImageView iconB,
                         ImageView iconC, ImageView iconD, ImageView iconE, LinearLayout row7, LinearLayout row8,
                         LinearLayout row9, LinearLayout row10, LinearLayout rowA, LinearLayout rowB,
                         LinearLayout rowC, LinearLayout rowD, LinearLayout rowE, LinearLayout rowF,
                         LinearLayout rowG, LinearLayout rowH, RecyclerView recyclerList,
                         AppCompatSeekBar adjustSeekBar1, TextView adjustLabel1, AppCompatSeekBar adjustSeekBar2,
                         TextView adjustLabel2, AppCompatSeekBar adjustSeekBar3, TextView adjustLabel3,
                         AppCompatSeekBar adjustSeekBar4, TextView adjustLabel4, AppCompatSeekBar adjustSeekBar5,
                         TextView adjustLabel5, AppCompatSeekBar adjustSeekBar6, TextView adjustLabel6,
                         AppCompatSeekBar adjustSeekBar7, TextView adjustLabel7, AppCompatSeekBar adjustSeekBar8,
                         TextView adjustLabel8, AppCompatSeekBar adjustSeekBar9, TextView adjustLabel9, TextView labelB,
                         TextView labelC, TextView labelD, TextView labelE, TextView labelF, TextView labelG,
                         TextView labelH, TextView labelI, TextView labelJ, TextView labelK, TextView labelL,
                         TextView labelM, TextView labelN) {
        // The subclass must supply every one of the views above in this exact order.
        super(0, _root, _bindingComponent);
        // Each argument is stored as given, without a null check, so a view missing from the
        // layout leaves its field null and throws NullPointerException only when that field is
        // first dereferenced.
        this.closeButton = closeButton;
        this.applyButton = applyButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cancelText = cancelText;
        this.labelText = labelText;
        this.saveButton = saveButton;
        this.resultText = resultText;
        this.statusText = statusText;
        this.confirmButton = confirmButton;
        this.searchEdit = searchEdit;
        this.toolsRow = toolsRow;
        this.scrollTools = scrollTools;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.iconA = iconA;
        this.iconB = iconB;
        this.iconC = iconC;
        this.iconD = iconD;
        this.iconE = iconE;
        this.row7 = row7;
        this.row8 = row8;
        this.row9 = row9;
        this.row10 = row10;
        this.rowA = rowA;
        this.rowB = rowB;
        this.rowC = rowC;
        this.rowD = rowD;
        this.rowE = rowE;
        this.rowF = rowF;
        this.rowG = rowG;
        this.rowH = rowH;
        this.recyclerList = recyclerList;
        // The seek bars and labels are assigned in the same alternating order in which they
        // arrive.
        this.adjustSeekBar1 = adjustSeekBar1;
        this.adjustLabel1 = adjustLabel1;
        this.adjustSeekBar2 = adjustSeekBar2;
        this.adjustLabel2 = adjustLabel2;
        this.adjustSeekBar3 = adjustSeekBar3;
        this.adjustLabel3 = adjustLabel3;
        this.adjustSeekBar4 = adjustSeekBar4;
        this.adjustLabel4 = adjustLabel4;
        this.adjustSeekBar5 = adjustSeekBar5;
        this.adjustLabel5 = adjustLabel5;
        this.adjustSeekBar6 = adjustSeekBar6;
        this.adjustLabel6 = adjustLabel6;
        this.adjustSeekBar7 = adjustSeekBar7;
        this.adjustLabel7 = adjustLabel7;
        this.adjustSeekBar8 = adjustSeekBar8;
        this.adjustLabel8 = adjustLabel8;
        this.adjustSeekBar9 = adjustSeekBar9;
        this.adjustLabel9 = adjustLabel9;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.labelE = labelE;
        this.labelF = labelF;
        this.labelG = labelG;
        this.labelH = labelH;
        this.labelI = labelI;
        this.labelJ = labelJ;
        this.labelK = labelK;
        this.labelL = labelL;
        this.labelM = labelM;
        this.labelN = labelN;
    }
}
