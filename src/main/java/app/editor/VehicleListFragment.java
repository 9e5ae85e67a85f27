/*
 * Shows a five-column grid of items loaded through Analytics.loadItems under the key "wow". The
 * items go to a MultiTypeAdapter that is also handed the filterParam callback. The layout is
 * inflated, bound through the data-binding mapper, and returned as the binding root.
 */
package app.editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import evmeza.MultiTypeAdapter;
import evmeza.SelectionCallback;
import app.databinding.StickerContainerBinding2;
import app.recycler.SpacingItemDecoration;
import analytics.Analytics;

import insta.filter.instafilter.R;

import java.util.ArrayList;
import java.util.Objects;

public class VehicleListFragment extends Fragment {
    public StickerContainerBinding2 binding;
    public FragmentActivity activity;
    public ArrayList items;
    public MultiTypeAdapter adapter;
    /**
     * Set from outside. It must be assigned before the first onCreateView, because the adapter
     * captures it only when it is first created.
     */
    public SelectionCallback filterParam;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        View layout = inflater.inflate(R.layout.fragment_vehicle, container, false);
        binding = (StickerContainerBinding2) androidx.databinding.DataBindingUtil.sMapper.getDataBinder(layout, R.layout.fragment_vehicle);
        this.activity = getActivity();

        // Items are reloaded on every view creation, but an adapter that already exists keeps the
        // list it was built with.
        this.items = Analytics.loadItems(this.activity, "wow");
        Objects.toString(this.items);
        if (adapter == null) {
            adapter = new MultiTypeAdapter(activity, items, filterParam);
        }
        // The grid is set up only while the RecyclerView has no adapter, so recreating the view
        // does not add a second spacing decoration.
        if (binding.stickerRecycler.recyclerView.getAdapter() == null) {
            binding.stickerRecycler.recyclerView.setHasFixedSize(false);
            // The span count of 5 gives five columns.
            binding.stickerRecycler.recyclerView.setLayoutManager(new GridLayoutManager(5));
            binding.stickerRecycler.recyclerView.addItemDecoration(new SpacingItemDecoration(this.getActivity(), R.dimen._5sdp, R.dimen._5sdp));
            binding.stickerRecycler.recyclerView.setAdapter(adapter);
        }

        return binding.mRoot;
    }
}
