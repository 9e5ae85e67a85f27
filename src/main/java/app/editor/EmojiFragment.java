/*
 * Shows the "emoji" item list as a five-column grid. onCreateView binds the layout, loads the
 * items for the host activity and hands them to a MultiTypeAdapter, which reports picks through
 * selectionCallback. The callback is passed in when the adapter is built, so if it is assigned
 * after the first onCreateView, an adapter that already exists does not get it.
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
import app.databinding.ListContentBinding;
import app.recycler.SpacingItemDecoration;

import insta.filter.instafilter.R;

import java.util.ArrayList;
import java.util.Objects;

public class EmojiFragment extends Fragment {

    public FragmentActivity activity;
    public ArrayList emojiList;
    public ListContentBinding binding;
    public MultiTypeAdapter adapter;
    public SelectionCallback selectionCallback;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_emoji, viewGroup, false);
        this.binding = (ListContentBinding) androidx.databinding.DataBindingUtil.sMapper.getDataBinder(view, R.layout.fragment_emoji);
        FragmentActivity activity2 = getActivity();
        this.activity = activity2;
        // The list is reloaded every time the view is created, but an adapter that already exists
        // keeps the list it was built with.
        this.emojiList = Analytics.loadItems(activity2, "emoji");
        Objects.toString(this.emojiList);
        // The adapter survives view recreation, for example when the fragment comes back from the
        // back stack, so it is built only once per fragment.
        if (this.adapter == null) {
            this.adapter = new MultiTypeAdapter(this.activity, this.emojiList, this.selectionCallback);
        }
        // Setup runs only while the recycler has no adapter, so the spacing decoration is never
        // added twice to the same view.
        if (this.binding.layoutContent.recyclerView.getAdapter() == null) {
            this.binding.layoutContent.recyclerView.setHasFixedSize(false);
            this.binding.layoutContent.recyclerView.setLayoutManager(new GridLayoutManager( 5));
            this.binding.layoutContent.recyclerView.addItemDecoration(new SpacingItemDecoration(getActivity(), (int) R.dimen._5sdp, (int) R.dimen._5sdp));
            this.binding.layoutContent.recyclerView.setAdapter(this.adapter);
        }
        return this.binding.getRoot();
    }
}
