/*
 * One RecyclerView adapter for three list types, with the type fixed by which constructor built
 * it. The fields items and selected change meaning with mode. Modes 0 and 1 read their list from
 * items, while mode 2 reads album maps from selected and keeps the activity in items.
 * onCreateViewHolder inflates the layout and holder for the mode, and onBindViewHolder casts the
 * holder back to that type, so mode, holder type and data must match.
 */
package evmeza;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import carousel.ItemAdapter;
import carousel.ItemHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.databinding.CardImageBinding;
import app.databinding.ImageOnlyBinding;
import app.databinding.ListItemBinding;

import insta.filter.instafilter.R;
import insta.filter.instafilter.activities.ImageSelectionActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.imagefilter.MultiActionClickListener;

import cache.CacheStrategy;

// mode 0: sticker images, 1: saved creations, 2: photo albums
public final class MultiTypeAdapter extends ItemAdapter {
    public final int mode;
    public final Context context;
    /**
     * A list in modes 0 and 1; in mode 2, the activity that ItemClickListener later casts back.
     */
    public final Object items;
    /**
     * The SelectionCallback in mode 0, the album list in mode 2, and left null in mode 1.
     */
    public Object selected;

    public MultiTypeAdapter(Activity context, List items, SelectionCallback selected) {
        super();
        this.mode = 0;
        this.context = context;
        this.items = items;
        this.selected = selected;
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        // Every Glide load below uses the PRESET cache strategy.
        CacheStrategy loadOption = CacheStrategy.PRESET;
        switch (this.mode) {
            case 0:
                ((StickerItemHolder) holder).binding.image.setImageDrawable((Drawable) ((List) this.items).get(position));
                return;
            case 1:
                {
                    ShareCardHolder shareCardHolder = (ShareCardHolder) holder;
                    try {
                        RequestManager requestManager = Glide.with(this.context);
                        // Each item is a string handed to Glide's load.
                        String s = (String) ((List) this.items).get(position);
                        // null check on the request manager
                        requestManager.getClass();
                        ((RequestBuilder) new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context)
                                .load(s).apply(loadOption)).into(shareCardHolder.binding.image);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A kind-3 MultiActionClickListener gets this adapter, the holder and the
                    // position.
                    shareCardHolder.binding.container.setOnClickListener(new MultiActionClickListener(this,
                            shareCardHolder, position, 3));
                    return;
                }
            default:
                {
                    ListItemHolder albumHolder = (ListItemHolder) holder;
                    // Album maps carry album_name, count and path keys.
                    HashMap map = (HashMap) ((ArrayList) this.selected).get(position);
                    try {
                        ListItemBinding row = albumHolder.binding;
                        row.valueView.setText((CharSequence) map.get("album_name"));
                        // The count is shown in parentheses, e.g. a count of 12 becomes "(12)".
                        row.titleView.setText(String.format("(%s)", map.get("count")));
                        RequestManager requestManager = Glide.with(this.context);
                        String s = (String) map.get("path");
                        // null check on the request manager
                        requestManager.getClass();
                        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) new RequestBuilder(requestManager.glide, requestManager,
                                Drawable.class, requestManager.context).load(s).apply(loadOption))
                                .dontAnimate()).centerCrop()).into(row.iconView);
                    } catch (Exception e) {}
                    // Any non-zero kind takes ItemClickListener's album branch.
                    albumHolder.binding.contentLayout.setOnClickListener(new ItemClickListener(albumHolder, position, 1));
                    return;
                }
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((List) this.items).size();
            case 1:
                return ((List) this.items).size();
            default:
                // Mode 2 counts the album list in selected, not items.
                return ((ArrayList) this.selected).size();
        }
    }

    @Override
    public final ItemHolder onCreateViewHolder(RecyclerView view) {
        switch (this.mode) {
            case 0:
                {
                    ImageOnlyBinding imageOnly = (ImageOnlyBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(view.getContext()),
                            R.layout.sticker_item, view);
                    return new StickerItemHolder(this, imageOnly);
                }
            case 1:
                {
                    CardImageBinding card = (CardImageBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(view.getContext()),
                            R.layout.creation_list, view);
                    return new ShareCardHolder(this, card);
                }
            default:
                {
                    // Unlike the other modes, the album row is inflated from the adapter's context
                    // rather than the parent's.
                    ListItemBinding listItem = (ListItemBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(this.context),
                            R.layout.album_row, view);
                    ListItemHolder albumHolder = new ListItemHolder(listItem.mRoot);
                    // binding and adapter are set after construction; onBindViewHolder and
                    // ItemClickListener both read them.
                    albumHolder.binding = listItem;
                    albumHolder.adapter = this;
                    return albumHolder;
                }
        }
    }

    /**
     * Mode 1: items are strings loaded through Glide, and selected stays null.
     */
    public MultiTypeAdapter(Context context, ArrayList items) {
        super();
        this.mode = 1;
        this.context = context;
        this.items = items;
    }

    /**
     * Mode 2: selected holds the album maps and items the activity.
     */
    public MultiTypeAdapter(ImageSelectionActivity context, ArrayList selected, ImageSelectionActivity items) {
        super();
        this.mode = 2;
        this.context = context;
        this.selected = selected;
        this.items = items;
    }
}
