/*
 * A view model that extends kaswxmwclpenocw_2 and owns a BaseEditorFragment, held in `items`,
 * which is created with it. It also publishes a static ConfigStore(1) as FACTORY.
 */
package app.viewmodel;

import androidx.lifecycle.kaswxmwclpenocw_2;

import app.config.ConfigStore;

import app.json.Helpers;

import app.collection.BaseEditorFragment;

public final class ClearableViewModel extends kaswxmwclpenocw_2 {
    public static final ConfigStore FACTORY = new ConfigStore(1);
    public final BaseEditorFragment items;

    public ClearableViewModel() {
        this.items = new BaseEditorFragment();
    }

    /**
     * With an empty list, `if_` sets `items.size` to 0. With any element, it passes the first
     * element to Helpers.assertNullObject and then throws.
     */
    @Override
    public final void if_() {
        BaseEditorFragment items = this.items;
        int size = items.size;
        if (size <= 0) {
            Object[] elements = items.elements;

            for (int i = 0; i < size; ++i) {
                elements[i] = null;
            }

            items.size = 0;
        } else {
            Object first = items.elements[0];
            Helpers.assertNullObject(first);
            throw null;
        }
    }
}
