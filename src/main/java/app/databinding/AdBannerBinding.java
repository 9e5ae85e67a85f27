/*
 * Concrete binding built over a shimmer container that keeps one word of pending-change bits in
 * dirtyFlags. class_ sets bit 0x1 under the object lock and then calls super_, catch_ reports
 * whether any bit is set, and goto_ clears every bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import insta.filter.instafilter.R;

public final class AdBannerBinding extends ShimmerAdBinding {

  /**
   * Maps R.id.txtAds to binding slot 1.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtAds, 1);
  }

  public AdBannerBinding(Object component, View root, ShimmerFrameLayout shimmerContainer)
  {
    super(component, root, shimmerContainer);
  }

  @Override
  public final void goto_() {

    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  /**
   * Starts at 0, and the constructor never calls class_, so catch_ returns false until class_ is
   * called.
   */
  public long dirtyFlags;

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
