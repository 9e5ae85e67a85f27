/*
 * Shows a five-column grid of stickers loaded by Analytics.loadItems under the "love" key.
 * onCreateView inflates the layout, keeps its binding and host activity in fields, and wires a
 * MultiTypeAdapter into the included RecyclerView. The caller must assign listener before the view
 * is first created, because the adapter captures it at that point.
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

import insta.filter.instafilter.R;

import java.util.ArrayList;
import java.util.Objects;

import evmeza.MultiTypeAdapter;
import evmeza.SelectionCallback;
import analytics.Analytics;
import app.databinding.IncludeBaseBinding;
import app.recycler.SpacingItemDecoration;

public class FoodStickerFragment extends Fragment {
    public FragmentActivity activity;
    public ArrayList items;
    // 绑定辅助类对象
    public IncludeBaseBinding binding;
    // 适配器对象
    public MultiTypeAdapter adapter;
    public SelectionCallback listener;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        // 绑定视图
        View binderView = layoutInflater.inflate(R.layout.fragment_food_sticker, viewGroup, false);
        // 获取绑定类对象
        binding = (IncludeBaseBinding) androidx.databinding.DataBindingUtil.sMapper.getDataBinder(binderView,
                R.layout.fragment_food_sticker);

        activity = getActivity();

        //获取标贴列表
        items = Analytics.loadItems(activity, "love");
        Objects.toString(items);

        // 设置grid view adapter
        if (adapter == null) {
            adapter = new MultiTypeAdapter(activity, items, listener);
        }
        // Setup runs only on a RecyclerView that has no adapter yet, which keeps the spacing
        // decoration from being added twice.
        if (binding.includedLayout.recyclerView.getAdapter() == null) {
            binding.includedLayout.recyclerView.setHasFixedSize(false);
            binding.includedLayout.recyclerView.setLayoutManager(new GridLayoutManager(5));
            binding.includedLayout.recyclerView.addItemDecoration(new SpacingItemDecoration(getActivity(), R.dimen._5sdp, R.dimen._5sdp));
            binding.includedLayout.recyclerView.setAdapter(adapter);
        }

        return binding.mRoot;
    }
}
