/*
 * Keeps the intro pager's dot indicators in step with the selected page. On each selection, every
 * dot is reset to the unselected drawable and then only the dot at the new position gets the
 * selected one. Scroll callbacks are ignored.
 */
package app.imagefilter;

import android.widget.ImageView;

import app.common.OnPageChangeCallback;

import insta.filter.instafilter.R;
import insta.filter.instafilter.activities.IntroductionActivity;

public final class DotsPageChangeListener implements OnPageChangeCallback {
   public final IntroductionActivity activity;
   public final ImageView[] dots;

   public DotsPageChangeListener(IntroductionActivity introductionActivity, ImageView[] dots) {
      this.activity = introductionActivity;
      this.dots = dots;
   }

   @Override
   public final void onPageScrollStateChanged(int state) {
   }

   @Override
   public final void onPageScrolled(int position, float positionOffset) {
   }

   @Override
   public final void onPageSelected(int position) {
      IntroductionActivity introductionActivity = this.activity;
      for (ImageView dot : this.dots) {
         dot.setImageResource(R.drawable.unselect_dots);
      }
      // position indexes dots directly, so a page index beyond the array throws
      // ArrayIndexOutOfBoundsException.
      this.dots[position].setImageResource(R.drawable.select_dots);
      introductionActivity.getClass();
   }
}
