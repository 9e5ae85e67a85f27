/*
 * Shows the "flowers" item list as a five-column sticker grid. The layout is bound on each
 * onCreateView and the items are loaded for the host activity. The items go to a MultiTypeAdapter
 * that receives selectionCallback when it is built. A callback assigned after that first build
 * therefore never reaches the adapter.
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
import app.databinding.StickerPanelBinding;
import app.recycler.SpacingItemDecoration;

import insta.filter.instafilter.R;

import java.util.ArrayList;
import java.util.Objects;

public class FlowerFragment extends Fragment {

    public ArrayList flowerList;
    public MultiTypeAdapter adapter;
    public StickerPanelBinding binding;
    public FragmentActivity activity;
    public SelectionCallback selectionCallback;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_face_emoji, viewGroup, false);
        this.binding = (StickerPanelBinding) androidx.databinding.DataBindingUtil.sMapper.getDataBinder(view, R.layout.fragment_face_emoji);
        FragmentActivity activity2 = getActivity();
        this.activity = activity2;
        // A fresh list is loaded on every view creation, but it only reaches a newly built
        // adapter; an adapter that already exists keeps its original list.
        this.flowerList = Analytics.loadItems(activity2, "flowers");
        Objects.toString(this.flowerList);
        // The adapter is created once per fragment instance and reused when the view is recreated.
        if (adapter == null) {
            adapter = new MultiTypeAdapter(activity, flowerList, selectionCallback);
        }
        // The layout manager, spacing decoration and adapter are attached only while the recycler
        // has none, which keeps decorations from stacking.
        if (binding.stickerRecycler.recyclerView.getAdapter() == null) {
            binding.stickerRecycler.recyclerView.setHasFixedSize(false);
            binding.stickerRecycler.recyclerView.setLayoutManager(new GridLayoutManager( 5));
            binding.stickerRecycler.recyclerView.addItemDecoration(new SpacingItemDecoration(getActivity(), R.dimen._5sdp, R.dimen._5sdp));
            binding.stickerRecycler.recyclerView.setAdapter(adapter);
        }
        return binding.getRoot();
    }
}
