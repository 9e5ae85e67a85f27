/*
 * Sets up the focus editor. It inflates a toolbar of three focus-shape buttons, puts a preview
 * image and a FocusView overlay into the shared frame, and restores the overlay from the saved
 * textValues. The FocusView is built field by field here, with gesture, scale and rotation
 * detectors, a white stroke paint and refresh tasks, then registered with this fragment as its
 * FocusListener. The saved focus type also picks which button is tinted white.
 */
package app.editor;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import app.crop.handler.CropScaleListener;
import app.databinding.ImageToolbarBinding;
import app.imagefilter.RatingChangeListener;
import app.permission.FilterParams;
import app.permission.TouchAlphaListener;
import focus.FocusArea;
import focus.FocusListener;
import focus.FocusTask;
import focus.FocusView;
import insta.filter.instafilter.R;
import insta.filter.instafilter.activities.EditorActivity;
import app.model.OverlayType;
import tint.ImageTint;
import ui.ripple.RippleGestureListener;

import java.util.ArrayList;
import tools.BlurTool;

public class FocusFragment extends BaseEditorFragment
        implements View.OnClickListener, FocusListener, BlurTool {
    public EditorActivity activity7;
    public ImageToolbarBinding binding9;
    public FocusView focusView;
    /**
     * Holds the three toolbar ImageViews in the order centre, right, left, and each button's tag
     * equals its index 0 to 2.
     */
    public ArrayList buttons;

    public FocusFragment() {
        mode = OverlayType.FOCUS;
        isLoading = true;
    }

    /**
     * Compares each button's Integer tag with the given tag, tinting the match white and the rest
     * with the unselected colour; a tag outside 0 to 2 leaves every button unselected. buttons
     * must already be filled, as onViewCreated does before calling this.
     */
    public final void tintButtons(int _selectedTag) {
        int selectedColor = getResources().getColor(R.color.white);
        int unSelectedColor = getResources().getColor(R.color.unselected_text);

        for (int i = 0; i < buttons.size(); i++) {
            if (_selectedTag == (Integer) ((ImageView) buttons.get(i)).getTag()) {
                ImageTint.setTintList(
                        ((ImageView) buttons.get(i)),
                        ColorStateList.valueOf(selectedColor)
                );
            } else {
                ImageTint.setTintList(
                        ((ImageView) buttons.get(i)),
                        ColorStateList.valueOf(unSelectedColor)
                );
            }
        }
    }

    /**
     * Button clicks reach TagClickListener instead, because it is set after this listener and a
     * View keeps only one click listener.
     */
    @Override
    public final void onClick(View view) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        getActivity();
        // The context is cast to EditorActivity, so this fragment only works inside that activity.
        activity7 = (EditorActivity) getContext();
        bindControls(new TypedActionRouter(this, 2));
        // Inflated with no parent, then attached to the container returned by createContainer().
        binding9 = (ImageToolbarBinding) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(getActivity()),
                R.layout.fragment_focus,
                null
        );
        createContainer().addView(binding9.mRoot);

        binding9.centerIcon.setTag(0);
        binding9.rightIcon.setTag(1);
        binding9.leftIcon.setTag(2);

        buttons = new ArrayList();
        buttons.add(binding9.centerIcon);
        buttons.add(binding9.rightIcon);
        buttons.add(binding9.leftIcon);

        // Each button's touch and click listeners are set twice; a View keeps one of each, so the
        // TouchAlphaListener and TagClickListener set last are the ones in effect.
        for (int i = 0; i < buttons.size(); i++) {
            ((View) buttons.get(i)).setOnTouchListener(new TouchAlphaListener());
            ((View) buttons.get(i)).setOnClickListener(this);

            ((ImageView) buttons.get(i)).setOnTouchListener(
                    new TouchAlphaListener());
            ((ImageView) buttons.get(i)).setOnClickListener(new TagClickListener(this));
        }

        // The preview is added to frameB before the focus overlay, so the overlay draws on top of
        // it.
        previewImage = new ImageView(activity7);
        binding.frameB.addView(previewImage);

        // Set up the focus overlay with its gesture detectors and frame paint
        FocusView newFocusView = new FocusView(activity7);
        newFocusView.defaultRotation = 0.0F;
        newFocusView.focusVisible = true;
        newFocusView.focusType = 0;
        newFocusView.translateX = 0.0F;
        newFocusView.translateY = 0.0F;
        newFocusView.scaleDelta = 0.0F;
        newFocusView.rotationDelta = 0.0F;
        newFocusView.ready = false;
        newFocusView.circleArea = new FocusArea(newFocusView);
        newFocusView.rectArea = new FocusArea(newFocusView);
        newFocusView.edges = new ArrayList<>();
        newFocusView.normalizedFocusRect = new RectF();
        Context gestureContext = newFocusView.getContext();
        RippleGestureListener gestureListener = new RippleGestureListener(newFocusView);
        newFocusView.gestureDetector = new GestureDetector(gestureContext, gestureListener);
        Context scaleContext = newFocusView.getContext();
        CropScaleListener scaleListener = new CropScaleListener(newFocusView);
        newFocusView.scaleDetector = new ScaleGestureDetector(scaleContext, scaleListener);
        RatingChangeListener rotationListener = new RatingChangeListener(newFocusView);
        FilterParams rotationDetector = new FilterParams();
        // Pointer ids start at -1, which no touch pointer id takes, so no finger is tracked yet.
        rotationDetector.firstPointerId = -1;
        rotationDetector.secondPointerId = -1;
        rotationDetector.listener = rotationListener;
        newFocusView.gestureState = rotationDetector;
        newFocusView.paint = new Paint();
        newFocusView.paint.setColor(-1);
        newFocusView.paint.setStyle(Paint.Style.STROKE);
        // densityDpi over 160 gives pixels per dp, so the stroke is 2 dp; at 480 dpi that is 3
        // times 2, or 6 px.
        newFocusView.paint.setStrokeWidth(Math.round(newFocusView.getContext().getResources()
                .getDisplayMetrics().densityDpi / 160.0F * 2.0F));
        newFocusView.paint.setAntiAlias(true);
        // Created on the thread running onViewCreated, so the handler posts to that thread's
        // looper.
        newFocusView.handler = new Handler();
        // The type 0 task is only stored on the view, while the type 1 task is posted to run later
        // from the view's queue.
        newFocusView.refreshTask = new FocusTask(newFocusView, 0);
        newFocusView.post(new FocusTask(newFocusView, 1));
        focusView = newFocusView;

        // textValues must hold at least six numeric strings: focus type, four rectangle values and
        // rotation. Fewer entries throw ArrayIndexOutOfBoundsException, and text that is not a
        // number throws NumberFormatException.
        int focusType = Integer.parseInt(textValues[0]);
        float x1 = Float.parseFloat(textValues[1]);
        float x2 = Float.parseFloat(textValues[2]);
        float y1 = Float.parseFloat(textValues[3]);
        float y2 = Float.parseFloat(textValues[4]);
        float rotation = Float.parseFloat(textValues[5]);
        focusView.setFocusType(focusType);
        // The four values go to RectF as left, top, right and bottom in the order they were read.
        focusView.setDefaultNormalizedFocusRect(new RectF(x1, x2, y1, y2));
        focusView.setDefaultRotation(rotation);
        focusView.setFocusListener(this);
        binding.frameB.addView(focusView);
        loadPreviewBitmap();

        // The focus type is compared against the button tags, so type 0 highlights the centre
        // button, 1 the right and 2 the left.
        tintButtons(focusType);

        super.onViewCreated(view, savedInstanceState);
    }
}
