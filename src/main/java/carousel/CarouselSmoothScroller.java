/*
 * Smooth scroller in which every override switches on kind. Kinds 0 and 2 mostly defer to the base
 * scroller. Kind 1 has no scroll vector and never shifts the view. Kind 0 caps the scroll time at
 * 100 and builds its own snap action from distances supplied by its target. Kind 1 and any unknown
 * kind share the slower speed per pixel.
 */
package carousel;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/** Smooth scroller whose behaviour is selected by {@code kind}. */
public final class CarouselSmoothScroller extends BaseSmoothScroller {
    /**
     * Read only by kind 0, which casts it to EventSink; other kinds ignore it.
     */
    public final Object target;

    /**
     * Fixed at construction; values other than 0, 1 and 2 take the default branches.
     */
    public final int kind;

    public CarouselSmoothScroller(int kind, Context context, Object target) {
        super(context);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {

        switch(kind) {

            case 0:return super.computeScrollVectorForPosition(targetPosition);

            case 1:

                // The carousel kind has no scroll vector.
                return null;

            case 2:return super.computeScrollVectorForPosition(targetPosition);

            default:return super.computeScrollVectorForPosition(targetPosition);
        }
    }

    @Override
    public final int calculateDxToMakeVisible(View view, int snapPreference) {

        switch(kind) {

            case 0: return super.calculateDxToMakeVisible(view, snapPreference);

            case 1:

                // The carousel kind never moves the view into place.
                return 0;

            case 2: return super.calculateDxToMakeVisible(view, snapPreference);

            default:return super.calculateDxToMakeVisible(view, snapPreference);
        }
    }

    @Override
    public final void onTargetFound(View targetView, AnalyticsContext state,
            androidx.datastore.preferences.protobuf.kerfbrhfhsdsmtj_2 action) {

        switch(kind) {

            case 0:

                final EventSink sink = (EventSink)target;
                // The sink measures targetView against the layout manager of its own RecyclerView;
                // index 0 is the x distance and index 1 the y distance.
                int[] snapDistances = sink.calculateDistances(sink.recyclerView.getLayoutManager(), targetView);
                int dx = snapDistances[0];
                int dy = snapDistances[1];
                // The longer axis sets the time, which is then stretched. A base time of 50 gives
                // ceil(50 / 0.3356) = 149, and the cap of 100 in calculateTimeForScrolling keeps
                // the result at most 298.
                final int time = (int) Math.ceil(calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356);
                // When time is not positive, the action is left untouched.
                if (time > 0) {
                    DecelerateInterpolator interpolator = this.interpolator;
                    action.do_ = dx;
                    action.if_ = dy;
                    action.for_ = time;
                    action.else_ = interpolator;
                    action.try_ = true;
                }
                break;

            case 1:super.onTargetFound(targetView, state, action); break;

            case 2:super.onTargetFound(targetView, state, action); break;

            default:super.onTargetFound(targetView, state, action); break;
        }
    }

    @Override
    public final int calculateDyToMakeVisible(View view, int snapPreference) {

        switch(kind) {

            case 0: return super.calculateDyToMakeVisible(view, snapPreference);

            case 1:

                // The carousel kind never moves the view into place.
                return 0;

            case 2: return super.calculateDyToMakeVisible(view, snapPreference);

            default:return super.calculateDyToMakeVisible(view, snapPreference);
        }
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {

        switch(kind) {

            // With densityDpi 400, kinds 0 and 2 give 100 / 400 = 0.25 and the others give 25 /
            // 400 = 0.0625, four times smaller.
            case 0: return 100f / displayMetrics.densityDpi;

            case 1:return 25f / displayMetrics.densityDpi;

            case 2:return 100f / displayMetrics.densityDpi;

            default:return 25f / displayMetrics.densityDpi;
        }
    }

    @Override
    public final int calculateTimeForScrolling(int dx) {


        switch(kind) {

            // Only kind 0 caps the time at 100, however long the distance.
            case 0:return Math.min(100, super.calculateTimeForScrolling(dx));

            case 1:return super.calculateTimeForScrolling(dx);

            case 2:return super.calculateTimeForScrolling(dx);


            default:return super.calculateTimeForScrolling(dx);
        }
    }
}
