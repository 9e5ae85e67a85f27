/*
 * Lists images from an InstaFilter folder through MediaStore and shows them in a two-column grid,
 * or shows a no-data text when none are found. onCreate binds the views and starts the native
 * banner ad. It then either loads images at once or first calls the read-storage helper with
 * request code 5. onRequestPermissionsResult and onActivityResult (code 111) both end in
 * loadImages once access is granted. loadImages fills the shared mediaItems list and calls
 * updateEmptyState, which switches visibility and attaches a fresh CreationAdapter that reads that
 * same list by position.
 */
package insta.filter.instafilter.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import insta.filter.instafilter.R;

import intrhqgtgrecicv.byueoczsxzatoct.gkdshibafuemkxd.moydrsxmhzdechx.uxgxdwtpsamcocv.irfmnrroprwulvu;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.shared.core.ads.AdLoader;
import app.shared.core.listeners.CreationClickListener;
import app.shared.core.listeners.MoreOptionClickListener;
import app.shared.core.model.MediaItem;

public class MyCreation extends BaseActivity {

    /**
     * Replaced by a new list on each loadImages call; the adapter reads it at bind time, so its
     * current contents decide what each grid position shows.
     */
    public List<MediaItem> mediaItems = new ArrayList<>();
    public RecyclerView recyclerView;
    public TextView noDataText;

    public PopupMenu popupMenu;



    public ImageView backButton;

    /**
     * Adapter over mediaItems: each row inflates gridview_item, fills a thumbnail and wires two
     * click listeners.
     */
    public class CreationAdapter extends RecyclerView.Adapter {

        /**
         * Holds the three views that onBindViewHolder fills; the ids must exist in gridview_item
         * or findViewById returns null.
         */
        public class GridItemHolder extends RecyclerView.ViewHolder {

            public ImageView imagePreview;
            public CardView cardView;
            public ImageView moreOptionButton;

            public GridItemHolder(View view) {
                super(view);
                imagePreview = (ImageView) view.findViewById(R.id.image_preview);
                cardView = (CardView) view.findViewById(R.id.cardView_myCreationView);
                moreOptionButton = (ImageView) view.findViewById(R.id.img_more_option);
            }

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_item, parent, false);
            return new GridItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            // The cast holds because onCreateViewHolder only ever returns a GridItemHolder.
            GridItemHolder gridItemHolder = (GridItemHolder) holder;

            // The item's uri and the holder's imagePreview are passed through the chained helper
            // call; any exception there is printed and binding goes on, so the listeners below are
            // still set.
            try {
                Objects.requireNonNull(MyCreation.this,
                        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                intrhqgtgrecicv.byueoczsxzatoct.gkdshibafuemkxd.nciqzazturebazc_2.if_(MyCreation.this)
                        .else_
                        .new_(MyCreation.this)
                        .this_().throws_(mediaItems.get(position).uri)
                        .new_(irfmnrroprwulvu.if_)
                        .const_(true)
                        .else_(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .switch_(gridItemHolder.imagePreview);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Both listeners get the adapter and the bound position, which indexes mediaItems as
            // it was at bind time.
            gridItemHolder.moreOptionButton.setOnClickListener(new MoreOptionClickListener(this, gridItemHolder, position));

            gridItemHolder.cardView.setOnClickListener(new CreationClickListener(this,position));
        }

        @Override
        public int getItemCount() {
            // Zero items gives zero rows, though updateEmptyState hides the grid in that case
            // anyway.
            return mediaItems.size();
        }
    }

    @SuppressLint("SdCardPath")
    public final void loadImages() {

        // Starting from an empty list keeps a repeated load from adding the earlier results a
        // second time.
        mediaItems = new ArrayList<>();

        Uri collection;


        // From Android Q the primary external volume is queried by name; older versions use the
        // shared external content URI.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        } else {
            collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }

        String[] projection = new String[]{
                MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.DISPLAY_NAME,
                MediaStore.Images.ImageColumns.SIZE
        };

        String selection;
        String[] selectionArgs;


        // From Q on, images match by their bucket (folder) name InstaFilter; before Q the DATA
        // path column matches by prefix, e.g. a folder at /storage/emulated/0/InstaFilter gives
        // the pattern /storage/emulated/0/InstaFilter%, which also takes files in its subfolders.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            selection =
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " Like ?";
            selectionArgs = new String[]{
                    "InstaFilter"
            };
        } else {
            File folder = new File(Environment.getExternalStorageDirectory() + "/InstaFilter");
            // Before Q the folder is created here as a side effect of loading, even when it will
            // hold no images.
            if (!folder.exists()) {
                folder.mkdirs();
            }
            selection =
                    MediaStore.Images.Media.DATA + " Like ?";
            selectionArgs = new String[]{
                    folder.getAbsolutePath() + "%"
            };
        }


        // Grid order follows display names ascending, not capture or save time.
        String sortOrder = MediaStore.Images.Media.DISPLAY_NAME + " ASC";

        // try-with-resources closes the cursor after the rows are read, also when
        // getColumnIndexOrThrow throws for a missing column.
        try (Cursor cursor = getApplicationContext().getContentResolver().query(
                collection,
                projection,
                selection,
                selectionArgs,
                sortOrder
        )) {
            // Cache column indices.
            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            int nameColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);
            int sizeColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE);

            while (cursor.moveToNext()) {
                // Get values of columns for a given image.
                long id = cursor.getLong(idColumn);
                String name = cursor.getString(nameColumn);
                int size = cursor.getInt(sizeColumn);

                // Each item's uri is the external content URI with the row id appended, e.g. id 42
                // gives .../images/media/42.
                Uri contentUri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);

                // Stores column values and the contentUri in a local object
                // that represents the media file.
                mediaItems.add(new MediaItem(contentUri, name, size));
            }
            // Runs inside the try, so the grid updates only after every row was read.
            updateEmptyState();
        }
    }

    public final void updateEmptyState() {

        // Size is never negative, so this holds only for an empty list: the grid is hidden and the
        // no-data text shown. Otherwise a new adapter and a two-column GridLayoutManager replace
        // any earlier ones.
        if (mediaItems.size() <= 0) {

            recyclerView.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);

        } else {

            recyclerView.setVisibility(View.VISIBLE);

            CreationAdapter mAdapter = new CreationAdapter();

            // Lets the RecyclerView skip re-measuring itself when adapter contents change.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            recyclerView.setAdapter(mAdapter);
        }
    }

    public LinearLayout nativeBannerAdContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);

        // Status and navigation bars are tinted with colorPrimary; the flag is needed for the
        // window to draw those bar backgrounds.
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        window.setNavigationBarColor(getResources().getColor(R.color.colorPrimary));

        noDataText = findViewById(R.id.txtNoData);


        backButton = findViewById(R.id.back_btn);

        recyclerView = findViewById(R.id.recycler_view);

        nativeBannerAdContainer = findViewById(R.id.native_banner_ad_container);

        // Ad loading starts before the permission check, so it runs whether or not images can be
        // read.
        AdLoader.loadNativeBanner(this,nativeBannerAdContainer,null);


        // Below M, access is granted at install, so images load at once; from M on, without the
        // grant, the helper is called with request code 5 and loading waits for
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                byueoczsxzatoct.xskrxukxbuakafk.nciqzazturebazc.gkdshibafuemkxd.for_(MyCreation.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
            }
        } else {
            loadImages();
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 111:
                // Code 111 comes back from the app settings screen opened in
                // onRequestPermissionsResult; the grant is checked again, then either images load
                // or the helper is called with code 5 once more.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && byueoczsxzatoct.xskrxukxbuakafk.byueoczsxzatoct.gkdshibafuemkxd.do_(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    byueoczsxzatoct.xskrxukxbuakafk.nciqzazturebazc.gkdshibafuemkxd.for_(this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
                } else {
                    loadImages();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back ends the activity directly.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // System.gc only requests a collection; the catch just prints.
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 5 is handled, matching the requests made above.
        if (requestCode != 5) {
            return;
        }
        // A granted first entry loads images. Otherwise, if access is still missing and new_
        // returns false for the first requested permission, the settings page for this package
        // opens with code 111 and the method returns; else the helper is called again with code 5.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else if (checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && permissions.length > 0 && !byueoczsxzatoct.xskrxukxbuakafk.nciqzazturebazc.gkdshibafuemkxd.new_(this, permissions[0])) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:insta.filter.instafilter"));
                startActivityForResult(intent, 111);
                return;
            }
            byueoczsxzatoct.xskrxukxbuakafk.nciqzazturebazc.gkdshibafuemkxd.for_(this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
        }
    }
}
