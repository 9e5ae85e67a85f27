/*
 * Shows the "text_sticker" item list as a five-column grid. onCreateView binds the layout and
 * loads the items for the host activity. The items go to a MultiTypeAdapter that also receives
 * selectionCallback at construction. Because the adapter is built once, a callback set after the
 * first view creation never reaches it.
 */
package app.editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import evmeza.MultiTypeAdapter;
import evmeza.SelectionCallback;
import analytics.Analytics;
import app.databinding.IncludedLayoutBinding;
import app.recycler.SpacingItemDecoration;

import insta.filter.instafilter.R;

import java.util.ArrayList;
import java.util.Objects;

public class TextStickerFragment extends Fragment {

    public FragmentActivity activity;
    public ArrayList stickerList;
    public IncludedLayoutBinding binding;
    public MultiTypeAdapter adapter;
    public SelectionCallback selectionCallback;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_animal, viewGroup, false);
        this.binding = (IncludedLayoutBinding) androidx.databinding.DataBindingUtil.sMapper.getDataBinder(view, R.layout.fragment_animal);
        FragmentActivity activity2 = getActivity();
        this.activity = activity2;
        // The list is reloaded on every view creation, but an adapter that already exists keeps
        // the list from its first build.
        this.stickerList = Analytics.loadItems(activity2, "text_sticker");
        Objects.toString(this.stickerList);
        // The adapter lives for the whole fragment instance, so a recreated view reuses it along
        // with its list and callback.
        if (this.adapter == null) {
            this.adapter = new MultiTypeAdapter(this.activity, this.stickerList, this.selectionCallback);
        }
        // Configuration happens only while the recycler lacks an adapter, so the spacing
        // decoration is added once per recycler.
        if (this.binding.includedLayout.recyclerView.getAdapter() == null) {
            this.binding.includedLayout.recyclerView.setHasFixedSize(false);
            this.binding.includedLayout.recyclerView.setLayoutManager(new GridLayoutManager( 5));
            this.binding.includedLayout.recyclerView.addItemDecoration(new SpacingItemDecoration(getActivity(), (int) R.dimen._5sdp, (int) R.dimen._5sdp));
            this.binding.includedLayout.recyclerView.setAdapter(this.adapter);
        }
        return this.binding.getRoot();
    }
}
