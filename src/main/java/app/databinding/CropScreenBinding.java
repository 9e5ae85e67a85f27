/*
 * Concrete crop-screen binding that maps the root view's children into a 19-slot array, hands
 * thirteen of them to CropControlsBinding, tags the root with itself and then runs class_. From
 * then on dirtyFlags tracks pending work: class_ sets it to 0x1 and calls super_, catch_ reports
 * any set bit, and goto_ clears it, each under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import insta.filter.instafilter.R;

public final class CropScreenBinding extends CropControlsBinding {

  /**
   * Slots run from 1 to 18 with no gaps, which is why the constructor asks for 19 slots.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_bar, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.buttonFree, 3);
    sViewsWithIds.put(R.id.buttonFitImage, 4);
    sViewsWithIds.put(R.id.buttonSquare, 5);
    sViewsWithIds.put(R.id.button3_4, 6);
    sViewsWithIds.put(R.id.button4_3, 7);
    sViewsWithIds.put(R.id.button9_16, 8);
    sViewsWithIds.put(R.id.button16_9, 9);
    sViewsWithIds.put(R.id.button7_5, 10);
    sViewsWithIds.put(R.id.buttonCircle, 11);
    sViewsWithIds.put(R.id.buttonShowCircleButCropAsSquare, 12);
    sViewsWithIds.put(R.id.relativeBottom, 13);
    sViewsWithIds.put(R.id.buttonFlipHorizontal, 14);
    sViewsWithIds.put(R.id.buttonFlipVertical, 15);
    sViewsWithIds.put(R.id.tempView, 16);
    sViewsWithIds.put(R.id.buttonRotateLeft, 17);
    sViewsWithIds.put(R.id.buttonRotateRight, 18);
  }

  public CropScreenBinding(View root)
  {
    // 19 is one root slot plus the 18 ids above, so a new id needs both a new entry and a larger
    // count.
    this(root, mapBindings(root, 19, null, sViewsWithIds));
  }

  // bindings[0] is the root layout, the other slots follow sViewsWithIds
  private CropScreenBinding(View root, Object[] bindings)
  {
    // Slots are passed in CropControlsBinding's parameter order, not slot order: slot 9
    // (button16_9) comes first, then 6, 7, 10, 8, 4 and so on.
    super(null, root, (AppCompatButton) bindings[9], (AppCompatButton) bindings[6], (AppCompatButton) bindings[7], (AppCompatButton) bindings[10], (AppCompatButton) bindings[8], (AppCompatButton) bindings[4], (ImageButton) bindings[14], (ImageButton) bindings[15], (AppCompatButton) bindings[3], (ImageButton) bindings[17], (ImageButton) bindings[18], (AppCompatButton) bindings[5], (View) bindings[16]);
    AppCompatButton circleButton = (AppCompatButton) bindings[11];
    AppCompatButton circleCropSquareButton = (AppCompatButton) bindings[12];
    RelativeLayout bottomLayout = (RelativeLayout) bindings[13];
    HorizontalScrollView tabBar = (HorizontalScrollView) bindings[1];
    LinearLayout tabLayout = (LinearLayout) bindings[2];
    // initialize components
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding, so code holding only the view can
    // retrieve it with getTag.
    root.setTag(R.id.dataBinding, this);
    // bindings
    class_();
  }

  @Override
  public final void goto_() {

    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  /**
   * Field initializers run after the super constructor returns, so this is all ones when the
   * constructor's class_ call overwrites it with 0x1.
   */
  public long dirtyFlags = 0xffffffffffffffffL;

  @Override
  public final boolean catch_() {
    synchronized (this) {
      return false
          || dirtyFlags != 0
      ;
    }
  }

  @Override
  public final void class_() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    super_();
  }

}
