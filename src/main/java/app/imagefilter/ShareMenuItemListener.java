/*
 * Share popup for the creations screen. Whichever menu item is chosen, the image at position in
 * imageFiles is offered to other apps through a chooser. Before sharing, it sets pendingAdCheck
 * and clears AppOpenManager's isEnabled flag.
 */
package app.imagefilter;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.core.content.FileProvider;

import insta.filter.instafilter.R;
import insta.filter.instafilter.activities.MyCreationActivity;
import insta.filter.instafilter.ads.AppOpenManager;

import java.io.File;

public final class ShareMenuItemListener implements PopupMenu.OnMenuItemClickListener {
   public final MyCreationActivity activity;
   public final int position;

   public ShareMenuItemListener(MyCreationActivity myCreationActivity, int position) {
      this.activity = myCreationActivity;
      this.position = position;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem menuItem) {
      MyCreationActivity myCreationActivity = this.activity;
      myCreationActivity.pendingAdCheck = true;
      AppOpenManager.getInstance().isEnabled = false;
      int position = this.position;
      try {
         // The stored path is wrapped in a file URI only to get its path back, which then becomes
         // a FileProvider content URI sent with read-grant flag 1.
         Uri fileUri = Uri.parse("file://" + myCreationActivity.imageFiles.get(position));
         if (!(fileUri == null || fileUri.getPath() == null)) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("image/jpg");
            Uri contentUri = FileProvider.getUriForFile(myCreationActivity, new File(fileUri.getPath()), myCreationActivity.getString(R.string.file_provider_authority));
            intent.putExtra("android.intent.extra.STREAM", contentUri);
            intent.addFlags(1);
            myCreationActivity.startActivity(Intent.createChooser(intent, "Share image using"));
            return true;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      return true;
   }
}
