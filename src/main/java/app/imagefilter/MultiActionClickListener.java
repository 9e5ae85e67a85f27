/*
 * One click listener shared by four kinds of list item. mode picks the behaviour, and source,
 * holder and position carry that item's context. Mode 0 opens the picked gallery image in the
 * editor, mode 1 shows a share popup for a saved creation, mode 2 applies a font to the text
 * sticker being edited, and every other mode shares a creation through a chooser. source and
 * holder are typed Object and cast per mode, so the constructor's mode must match what is passed,
 * or onClick throws ClassCastException.
 */
package app.imagefilter;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import analytics.events.GridItemHolder;

import evmeza.CreationItemHolder;
import evmeza.CreationListAdapter;
import evmeza.FontViewHolder;
import evmeza.ShareCardHolder;
import evmeza.MultiTypeAdapter;
import app.editor.AddTextResultListener;
import app.editor.TextEditorFragment;
import ads.AdHelper;
import analytics.Analytics;
import ads.config.AdsHelper;

import insta.filter.instafilter.InstaApplication;
import insta.filter.instafilter.R;
import insta.filter.instafilter.activities.EditorActivity;
import insta.filter.instafilter.activities.ImageSelectionActivity;
import insta.filter.instafilter.activities.MyCreationActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public final class MultiActionClickListener implements View.OnClickListener {
   public final int mode;
   public final Object source;
   public final Object holder;
   public final int position;

   public MultiActionClickListener(Object source, Object holder, int position, int mode) {
      this.mode = mode;
      this.source = source;
      this.holder = holder;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      int position = this.position;
      Object holder = this.holder;
      Object source = this.source;
      // mode selects which kind of item this listener was created for
      switch (mode) {
         case 0:
            ImageAdapter imageAdapter = (ImageAdapter) source;
            // An empty item list means there is nothing to open, so the click is ignored.
            if (imageAdapter.items.size() > 0) {
               ((LinearLayout) ((GridItemHolder) holder).container).setVisibility(View.VISIBLE);
               // Each item is a map whose "path" entry holds the image location that is handed to
               // the editor.
               String path = (String) ((HashMap) imageAdapter.items.get(position)).get("path");
               Boolean permissionPending = ImageSelectionActivity.permissionPending;
               ImageSelectionActivity imageSelectionActivity = imageAdapter.activity;
               imageSelectionActivity.getClass();
               // The intent goes through permissionLauncher, and the selection screen then
               // finishes, so it is no longer on the back stack behind the editor.
               Intent intent = new Intent(imageSelectionActivity.self, EditorActivity.class);
               intent.putExtra("path", path);
               imageSelectionActivity.permissionLauncher.launch(intent);
               imageSelectionActivity.self.finish();
               InstaApplication instance = InstaApplication.instance;
               // Non-pro users see an interstitial after the editor has been launched; pro users
               // return at once.
               if (!AdsHelper.isProUser()) {
                  AdHelper.showInterstitial(imageSelectionActivity);
                  return;
               }
               return;
            }
            return;
         case 1:
            CreationListAdapter creationListAdapter = (CreationListAdapter) source;
            // Without a callback there is no activity to host the popup, so the click does
            // nothing.
            if (creationListAdapter.callback != null) {
               // A null drawable means the thumbnail never loaded. This is reported as a missing
               // or corrupt file with a toast instead of the menu.
               if (((CreationItemHolder) holder).binding.image.getDrawable() != null) {
                  MyCreationActivity myCreationActivity = (MyCreationActivity) creationListAdapter.callback.activity;
                  int initialValue = MyCreationActivity.INITIAL_VALUE;
                  myCreationActivity.getClass();
                  // The popup is anchored to the clicked view, and ShareMenuItemListener gets the
                  // position it needs to find the file.
                  PopupMenu popupMenu = new PopupMenu(myCreationActivity, view);
                  popupMenu.inflate(R.menu.share_menu_items);
                  popupMenu.setOnMenuItemClickListener(new ShareMenuItemListener(myCreationActivity, position));
                  popupMenu.show();
                  return;
               }
               Toast.makeText(creationListAdapter.activity, "Image is Corrupted or may be Deleted", Toast.LENGTH_SHORT).show();
               return;
            }
            return;
         case 2:
            AddTextResultListener addTextResultListener = (AddTextResultListener) ((FontViewHolder) source).adapter.listener;
            // In this mode holder is the Typeface itself, and position is that font's index in the
            // list.
            Typeface typeface = (Typeface) holder;
            TextEditorFragment editor = addTextResultListener.editor;
            // Font and index go onto the sticker, then the adapter highlight moves to the same
            // index, so the list and the sticker agree.
            editor.selectedSticker.setTextFont(typeface);
            editor.selectedSticker.setFontPosition(position);
            editor.fontAdapter.setSelectedIndex(position);
            return;
         default:
            MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) source;
            // Sharing needs both a selected delegate and a loaded thumbnail; otherwise the click
            // does nothing or shows a toast.
            if (((LazyOptionalDelegate) multiTypeAdapter.selected) != null) {
               if (((ShareCardHolder) holder).binding.image.getDrawable() != null) {
                  LazyOptionalDelegate lazyOptionalDelegate = (LazyOptionalDelegate) multiTypeAdapter.selected;
                  String filePath = (String) ((List) multiTypeAdapter.items).get(position);
                  lazyOptionalDelegate.getClass();
                  File file = new File(filePath);
                  MyCreationActivity myCreationActivity2 = (MyCreationActivity) lazyOptionalDelegate.delegate;
                  // The file is exposed as a content URI under the app's FileProvider authority,
                  // which the receiver can read only with the grant flag.
                  Uri uri = FileProvider.getUriForFile(myCreationActivity2, file, "insta.filter.instafilter.fileprovider");
                  myCreationActivity2.getClass();
                  Intent intent2 = new Intent("android.intent.action.SEND");
                  // Above API 23 the URI is also set as data with its type, plus flag 1
                  // (FLAG_GRANT_READ_URI_PERMISSION); older versions get only the MIME type, and
                  // the stream extra below covers both cases.
                  if (Build.VERSION.SDK_INT > 23) {
                     intent2.addFlags(1);
                     intent2.setDataAndType(uri, "image/*");
                     intent2.putExtra("android.intent.extra.STREAM", uri);
                  } else {
                     intent2.setType("image/*");
                  }
                  intent2.putExtra("android.intent.extra.SUBJECT", "Created by InstaFilter App");
                  intent2.putExtra("android.intent.extra.TEXT", Analytics.getShareText(myCreationActivity2));
                  intent2.putExtra("android.intent.extra.STREAM", uri);
                  intent2.putExtra("android.intent.extra.STREAM", uri);
                  intent2.addFlags(1);
                  myCreationActivity2.startActivity(Intent.createChooser(intent2, "Share Image using"));
                  return;
               }
               Toast.makeText(multiTypeAdapter.context, "Image is Corrupted or may be Deleted", Toast.LENGTH_SHORT).show();
               return;
            }
            return;
      }
   }
}
