/*
 * Shows saved creations as image cards, one per File in files. The caller must set files and
 * activity before the list binds: getItemCount reads files, binding loads images through the
 * activity's application context, and CreationItemHolder uses activity to start sharing. Each bind
 * loads the file into the card image with Glide and a preset disk cache. It then puts a
 * MultiActionClickListener on the row's container.
 */
package evmeza;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import cache.CacheStrategy;

import callbacks.EditorCallback;

import carousel.ItemAdapter;
import carousel.ItemHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.databinding.CardImageBinding;

import insta.filter.instafilter.R;

import java.io.File;
import java.util.List;

import app.imagefilter.MultiActionClickListener;

public final class CreationListAdapter extends ItemAdapter {
    /**
     * Elements must be File objects, because onBindViewHolder casts them to File.
     */
    public List files;
    public Activity activity;
    public EditorCallback callback;


    @Override
    public final ItemHolder onCreateViewHolder(RecyclerView parent) {
        CardImageBinding b = (CardImageBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.creation_list, parent);
        return new CreationItemHolder(this, b);
    }

    @Override
    public final int getItemCount() {
        return files.size();
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        CreationItemHolder h = (CreationItemHolder) holder;
        try {
            // Glide requests made with the application context are tied to the app's lifecycle
            // rather than the activity's.
            RequestManager requestManager = Glide.with(activity.getApplicationContext());
            File file = (File) files.get(position);
            requestManager.getClass();
            ((RequestBuilder) new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(file)
                    .diskCacheStrategy(CacheStrategy.PRESET)).into(h.binding.image);
        } catch (Exception npe) {
            npe.printStackTrace();
        }
        // This replaces the container listener set in the CreationItemHolder constructor. It
        // captures the position at bind time, together with the constant 1.
        h.binding.container.setOnClickListener((new MultiActionClickListener(this, h, position, 1)));
    }

}
