/*
 * Handles taps on language rows and album rows. A language tap records the code in the adapter
 * and, when a callback exists, in the LanguageActivity, then redraws the whole list. An album tap
 * swaps the album list for the image grid and sets the header. It then queries MediaStore for that
 * album's images and passes them, newest first, to the activity's showImages.
 */
package evmeza;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import callbacks.EditorCallback;

import insta.filter.instafilter.activities.ImageSelectionActivity;
import insta.filter.instafilter.activities.LanguageActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.permission.PermissionCallback;

import app.ads.revenue.AppUtils;

/**
 * Click handler for two kinds of row. Kind 0 is a language row whose payload is the
 * LanguageListAdapter; any other kind is an album row whose payload is the ListItemHolder.
 * position indexes the list behind that row.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object payload;
    public final int position;

    public ItemClickListener(Object payload, int position, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Object payload = this.payload;
        // kind 0: a language row was picked; otherwise an album row
        switch (kind) {
            case 0:
                {
                    LanguageListAdapter adapter = (LanguageListAdapter) payload;
                    EditorCallback callback = adapter.callback;
                    List items = adapter.items;
                    // Without a callback only the adapter's own selection changes.
                    if (callback != null) {
                        String code = ((models.LanguageItem) items.get(position)).code;
                        String label = ((models.LanguageItem) items.get(position)).name;
                        ((LanguageActivity) callback.activity).selectedLanguage = code;
                    }
                    adapter.selectedLanguage = ((models.LanguageItem) items.get(position)).code;
                    // Redraws every row so the previously highlighted language loses its
                    // highlight.
                    adapter.notifyDataSetChanged();
                    return;
                }
            default:
                {
                    // In its mode-2 constructor, MultiTypeAdapter stores the
                    // ImageSelectionActivity in items, so this cast recovers the activity from the
                    // tapped row.
                    ImageSelectionActivity activity = (ImageSelectionActivity) (PermissionCallback) ((ListItemHolder) payload).adapter.items;
                    // 8 is View.GONE and 0 is View.VISIBLE, so the album list is hidden and the
                    // grid shown.
                    activity.binding.recyclerView.setVisibility(View.GONE);
                    activity.binding.gridView.setVisibility(View.VISIBLE);
                    // Each imageList entry is a map whose album_name and album_id keys describe
                    // the album at that position.
                    activity.updateHeader((String) ((HashMap) activity.imageList.get(position)).get("album_name"));
                    String albumId = (String) ((HashMap) activity.imageList.get(position)).get("album_id");
                    try {
                        ArrayList images = new ArrayList<>();
                        // From API 29 the external volume's content URI is requested by name;
                        // older versions use the fixed EXTERNAL_CONTENT_URI.
                        Uri uri = Build.VERSION.SDK_INT >= 29 ? MediaStore.Images.Media.getContentUri("external")
                                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        String[] projection = {"_data", "bucket_display_name", "date_modified"};
                        // A null id or the "all_photos_insta_filter" id means no WHERE clause, so
                        // every image is returned. Any other id filters on bucket_id.
                        String selection = albumId != null && !albumId.equals("all_photos_insta_filter") ? "bucket_id = ?" : null;
                        String[] selectionArgs = selection != null ? new String[]{albumId} : null;
                        // Rows come back in ascending date_added order and are reversed after the
                        // loop, so the newest image comes first.
                        Cursor cursor = activity.getContentResolver().query(uri, projection, selection, selectionArgs, "date_added");
                        while (cursor != null && cursor.moveToNext()) {
                            String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                            String bucketName = cursor.getString(cursor.getColumnIndexOrThrow("bucket_display_name"));
                            String dateModified = cursor.getString(cursor.getColumnIndexOrThrow("date_modified"));
                            // A row whose conversion to a map throws is skipped, and the rest are
                            // kept.
                            try {
                                images.add(AppUtils.albumToMap(albumId, bucketName, path, dateModified,
                                        AppUtils.formatTimestamp(dateModified), null));
                            } catch (Exception e) {}
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                        Collections.reverse(images);
                        activity.showImages(images);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
        }
    }
}
