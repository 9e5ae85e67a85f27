/*
 * Base decoration whose getItemOffsets subclasses override to add spacing around rows.
 */
package carousel;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An item decoration of a RecyclerView list: the space to leave around each row.
 */
public abstract class ShouldSampleContinuation {
    /**
     * Sets outRect to the space around view; the default leaves none.
     */
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, AnalyticsContext state) {
        // All four sides are set to 0, so rows sit edge to edge.
        outRect.set(0, 0, 0, 0);
    }
}
