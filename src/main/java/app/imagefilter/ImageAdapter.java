/*
 * Feeds a grid of image thumbnails from items, a list of HashMaps whose "path" entry is an image
 * location. getView inflates the cell layout and ties a GridItemHolder to the cell's image and
 * selection views. It gives the image a click listener that carries the adapter, holder and
 * position, then has Glide load the path into the image with center crop.
 */
package app.imagefilter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import analytics.events.GridItemHolder;

import insta.filter.instafilter.R;
import insta.filter.instafilter.activities.ImageSelectionActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class ImageAdapter extends BaseAdapter {

    public final ImageSelectionActivity activity;
    /**
     * Must be assigned before the adapter is used, because getCount and getView read it directly.
     */
    public ArrayList items;
    public final ImageSelectionActivity owner;

    public ImageAdapter(ImageSelectionActivity owner, ImageSelectionActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        // Returns the boxed position, not the map stored at that position.
        return Integer.valueOf(i);
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        Context context = this.activity;
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_grid_image, viewGroup, false);
        GridItemHolder gridItemHolder = new GridItemHolder();
        gridItemHolder.adapter = this;
        gridItemHolder.imageView = (ImageView) inflate.findViewById(R.id.imageView);
        gridItemHolder.container = (LinearLayout) inflate.findViewById(R.id.selectedLayout);
        ((ImageView) gridItemHolder.imageView).setOnClickListener(new MultiActionClickListener(this, gridItemHolder, i, 0));
        // Glide is bound to the application context, so loads follow the application's lifecycle
        // rather than the activity's.
        RequestManager with = Glide.with(context.getApplicationContext());
        // Each entry is expected to be a HashMap with a String under "path"; any other element
        // type fails the casts.
        String str = (String) ((HashMap) this.items.get(i)).get("path");
        with.getClass();
        Context requestContext = with.context;
        Glide glide = with.glide;
        ((RequestBuilder) new RequestBuilder(glide, with, Drawable.class, requestContext).load(str).centerCrop()).into((ImageView) gridItemHolder.imageView);
        return inflate;
    }
}
