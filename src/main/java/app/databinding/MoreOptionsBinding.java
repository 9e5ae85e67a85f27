/*
 * Concrete binding for a screen of five option rows (rl_shareapp, rl_rateus, rl_more_app, rl_lan,
 * rl_cancleSub) plus an included toolbar layout. mapBindings fills a 28-slot array using the
 * include table and the id-to-slot map. The constructor passes the include, an animation view and
 * the five row containers to LoadingOverlayBinding, links the include back to this binding, tags
 * the root and calls class_. Its flag methods also reach into the included binding, so pending
 * work in either binding makes catch_ true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import insta.filter.instafilter.R;

public final class MoreOptionsBinding extends LoadingOverlayBinding {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // 28 matches the slot count given to mapBindings below. The single include occupies slot 1 of
    // layout 0, which is why sViewsWithIds starts at 2.
    sIncludes = new IncludedLayouts(28);
    // Registers one include for layout 0: slot 1 holds layout_toolbar_back, given both by name and
    // by resource id.
    String[] toolbarBackLayouts = new String[] {"layout_toolbar_back"};
    int[] toolbarBackRes = new int[] {R.layout.layout_toolbar_back};
    sIncludes.setIncludes(0, new int[] {1}, toolbarBackLayouts, toolbarBackRes);
  }
  static {
    sViewsWithIds = new SparseIntArray();
    // pro_icon takes slot 2 and is cast to LottieAnimationView in the constructor.
    sViewsWithIds.put(R.id.pro_icon, 2);
    // Each row uses five consecutive slots for container, icon, label, sub-label and arrow. For
    // example, the share row spans 3 to 7 and rl_cancleSub's row spans 23 to 27.
    sViewsWithIds.put(R.id.rl_shareapp, 3);
    sViewsWithIds.put(R.id.iv_shareapp, 4);
    sViewsWithIds.put(R.id.tv_shareapp, 5);
    sViewsWithIds.put(R.id.tv_sub_share, 6);
    sViewsWithIds.put(R.id.iv_arrow_share, 7);
    sViewsWithIds.put(R.id.rl_rateus, 8);
    sViewsWithIds.put(R.id.iv_rateus, 9);
    sViewsWithIds.put(R.id.tv_rateus, 10);
    sViewsWithIds.put(R.id.tv_sub_rate, 11);
    sViewsWithIds.put(R.id.iv_arrow_rate, 12);
    sViewsWithIds.put(R.id.rl_more_app, 13);
    sViewsWithIds.put(R.id.iv_more_app, 14);
    sViewsWithIds.put(R.id.tv_more_app, 15);
    sViewsWithIds.put(R.id.tv_sub_more, 16);
    sViewsWithIds.put(R.id.iv_arrow_more, 17);
    sViewsWithIds.put(R.id.rl_lan, 18);
    sViewsWithIds.put(R.id.iv_lan, 19);
    sViewsWithIds.put(R.id.tv_lan, 20);
    sViewsWithIds.put(R.id.tv_change_lan, 21);
    sViewsWithIds.put(R.id.iv_arrow_lan, 22);
    sViewsWithIds.put(R.id.rl_cancleSub, 23);
    sViewsWithIds.put(R.id.iv_cancleSub, 24);
    sViewsWithIds.put(R.id.tv_cancleSub, 25);
    sViewsWithIds.put(R.id.tv_change_cancleSub, 26);
    sViewsWithIds.put(R.id.iv_arrow_cancleSub, 27);
  }

  public MoreOptionsBinding(View root)
  {
    // The 28 slots are the root (0), the include (1), pro_icon (2) and five rows of five (3 to
    // 27).
    this(root, mapBindings(root, 28, sIncludes, sViewsWithIds));
  }

  // bindings[0] is the root layout, bindings[1] the included toolbar, the rest follow sViewsWithIds
  private MoreOptionsBinding(View root, Object[] bindings)
  {
    // Row containers go to the base in reverse slot order: 23, 18, 13, 8, then 3.
    super(null, root, (AlbumCoverBinding) bindings[1], (LottieAnimationView) bindings[2], (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[3]);
    ImageView arrowCancelSubIcon = (ImageView) bindings[27];
    ImageView arrowLanguageIcon = (ImageView) bindings[22];
    ImageView arrowMoreAppIcon = (ImageView) bindings[17];
    ImageView arrowRateIcon = (ImageView) bindings[12];
    ImageView arrowShareIcon = (ImageView) bindings[7];
    ImageView cancelSubIcon = (ImageView) bindings[24];
    ImageView languageIcon = (ImageView) bindings[19];
    ImageView moreAppIcon = (ImageView) bindings[14];
    ImageView rateIcon = (ImageView) bindings[9];
    ImageView shareIcon = (ImageView) bindings[4];
    TextView cancelSubLabel = (TextView) bindings[25];
    TextView changeCancelSubLabel = (TextView) bindings[26];
    TextView changeLanguageLabel = (TextView) bindings[21];
    TextView languageLabel = (TextView) bindings[20];
    TextView moreAppLabel = (TextView) bindings[15];
    TextView rateLabel = (TextView) bindings[10];
    TextView shareLabel = (TextView) bindings[5];
    TextView moreAppSubLabel = (TextView) bindings[16];
    TextView rateSubLabel = (TextView) bindings[11];
    TextView shareSubLabel = (TextView) bindings[6];
    // initialize components
    if (this.toolbarInclude != null) {
      // Gives the included binding a back-reference to this one; the assignment is skipped when
      // toolbarInclude is null.
      this.toolbarInclude.mContainingBinding = this;
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // bindings
    class_();
  }

  @Override
  public final void goto_() {

    synchronized(this) {
      dirtyFlags = 0L;
    }
    // Own flags are cleared under this lock, while the included binding's this_ runs after the
    // lock is released.
    this.toolbarInclude.this_();
  }

  /**
   * Starts as all ones, and the constructor's class_ then replaces it with 0x2.
   */
  public long dirtyFlags = 0xffffffffffffffffL;

  @Override
  public final boolean catch_() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when this binding's own flags are 0, and the include's check runs outside this
    // lock. For example, own flags 0 with the include's catch_ true gives true.
    if (this.toolbarInclude.catch_()) {
      return true;
    }
    return false;
  }

  @Override
  public final void class_() {
    synchronized (this) {
      // Sets bit 0x2 here, where CropScreenBinding, ToolbarBinding and the other flag-keeping
      // bindings set 0x1.
      dirtyFlags = 0x2L;
    }
    // Marks the included binding before calling super_ on this one.
    this.toolbarInclude.class_();
    super_();
  }

}
