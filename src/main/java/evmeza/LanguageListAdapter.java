/*
 * Lists languages and highlights the one whose code equals selectedLanguage. The caller must set
 * items, context and selectedLanguage before binding: items supply each row's name and icon,
 * context supplies the text colour, and a null selectedLanguage would throw during the comparison.
 * Each row stores its title, icon and container views once when the holder is created. Every bind
 * resets the background and attaches an ItemClickListener carrying the row position.
 */
package evmeza;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.EditorCallback;

import carousel.ItemAdapter;
import carousel.ItemHolder;

import insta.filter.instafilter.R;

import java.util.List;

import models.LanguageItem;

public final class LanguageListAdapter extends ItemAdapter {
    public String selectedLanguage;
    public List items;
    public Context context;
    public EditorCallback callback;


    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final ItemHolder onCreateViewHolder(RecyclerView parent) {
        // The row is inflated without attaching it, because RecyclerView attaches it to the parent
        // itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_list, parent, false);
        RowViewHolder holder = new RowViewHolder(inflate);
        holder.titleView = inflate.findViewById(R.id.lang_name);
        holder.iconView = inflate.findViewById(R.id.iv_lang);
        holder.container = inflate.findViewById(R.id.Cons_Lang);
        return holder;
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        RowViewHolder viewHolder = (RowViewHolder) holder;
        // The background is reset first, so a recycled row starts out unselected before the
        // comparison below decides its final background.
        viewHolder.container.setBackgroundResource(R.drawable.language_bg_unselect);
        viewHolder.titleView.setText(String.format("%s", ((LanguageItem) this.items.get(position)).name));
        viewHolder.iconView.setImageResource(((LanguageItem) this.items.get(position)).iconRes);

        // The comparison is made with equals on selectedLanguage, so the selected row is the one
        // whose LanguageItem code matches that string exactly.
        if (this.selectedLanguage.equals(((LanguageItem) this.items.get(position)).code)) {
            String code = ((LanguageItem) this.items.get(position)).code;
            viewHolder.container.setBackgroundResource(R.drawable.language_bg);
        } else {
            viewHolder.container.setBackgroundResource(R.drawable.language_bg_unselect);
        }
        viewHolder.titleView.setTextColor(this.context.getResources().getColor(R.color.white));
        // The listener captures the position at bind time, together with the constant 0.
        viewHolder.container.setOnClickListener(new ItemClickListener(this, position, 0));
    }
}
