/*
 * Holds final references to playback controls: play, next and previous ImageButtons, a
 * LinearLayout row, a time label, a SeekBar and two RecyclerViews, all assigned once by the
 * constructor for a subclass to supply.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PlayerControlsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The three buttons share a type, so only their position in the constructor's parameters tells
     * play, next and previous apart.
     */
    public final ImageButton playButton;

    public final ImageButton nextButton;

    public final ImageButton prevButton;

    public final LinearLayout controlsRow;

    public final TextView timeText;

    /**
     * thumbList and filterList are also same-typed, so swapping them in a subclass's constructor
     * call compiles without complaint.
     */
    public final RecyclerView thumbList;

    public final RecyclerView filterList;

    public final SeekBar progressSeekBar;

    public PlayerControlsBinding(Object _bindingComponent, View _root, ImageButton playButton,
                                 ImageButton nextButton, ImageButton prevButton, LinearLayout controlsRow, TextView timeText,
                                 RecyclerView thumbList, RecyclerView filterList, SeekBar progressSeekBar) {
        super(0, _root, _bindingComponent);
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.controlsRow = controlsRow;
        this.timeText = timeText;
        this.thumbList = thumbList;
        this.filterList = filterList;
        this.progressSeekBar = progressSeekBar;
    }
}
