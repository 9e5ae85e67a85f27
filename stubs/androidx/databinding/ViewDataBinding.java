// Stand-in for androidx data binding's ViewDataBinding: holds the root view, maps a layout's views
// into the bindings array and schedules rebinds on the main looper.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    /** Rebinds are posted to the main looper on every API level this app runs on. */
    public static final boolean this_ = true;

    /** The binding whose layout includes this one, or null. */
    public ViewDataBinding mContainingBinding;
    /** The layout's root view. */
    public final View mRoot;
    private boolean pendingRebind;
    private boolean executing;

    /**
     * localFieldCount and bindingComponent are ignored; androidx keeps the component and sizes its
     * field-observer array from the count.
     */
    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        this.mRoot = root;
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this(localFieldCount, root, bindingComponent);
    }

    public View getRoot() {
        return mRoot;
    }

    // Obfuscated names used by most bindings, each forwarding to the plain name that the others use.
    public boolean catch_() {
        return hasPendingBindings();
    }

    public void class_() {
        invalidateAll();
    }

    public void goto_() {
        executeBindings();
    }

    /**
     * Abstract in androidx; this default reports nothing pending, so this_ runs nothing unless a
     * subclass overrides it.
     */
    public boolean hasPendingBindings() {
        return false;
    }

    public void invalidateAll() {
        super_();
    }

    public void executeBindings() {
    }

    /** Property-change callbacks cannot be registered here, so there is no one to notify. */
    public void else_() {
    }

    /** Schedules executeBindings on the main looper; an included binding asks its container. */
    public void super_() {
        if (mContainingBinding != null) {
            mContainingBinding.super_();
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        // androidx posts rebinds through a Choreographer frame callback from API 16 up; this stub
        // always posts to a main-looper Handler.
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                pendingRebind = false;
            }
            this_();
        });
    }

    public void requestRebind() {
        super_();
    }

    /** Runs this binding's pending bindings now. */
    public void this_() {
        // androidx first passes this to the containing binding when there is one; here an included
        // binding runs its own bindings.
        if (executing) {
            super_();
            return;
        }
        if (!catch_()) {
            return;
        }
        executing = true;
        goto_();
        executing = false;
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.this_();
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected static Object[] mapBindings(Object bindingComponent, View root, int numBindings,
            ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, includes, viewsWithIds);
    }

    /**
     * Maps the views under root into an array of numBindings slots: the root's "layout/..._0"
     * tag gives slot 0, a "binding_N" tag slot N, an id listed in viewsWithIds its slot; an
     * included layout's root inside slot K's view is bound through the mapper into the slot that
     * includes lists for K.
     */
    public static Object[] mapBindings(View root, int numBindings, ViewDataBinding.IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        map(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void map(View view, Object[] bindings, ViewDataBinding.IncludedLayouts includes,
            SparseIntArray viewsWithIds, boolean isRoot) {
        if (DataBindingUtil.getBinding(view) != null) {
            return;
        }
        Object tagObj = view.getTag();
        String tag = tagObj instanceof String ? (String) tagObj : null;
        int slot = -1;
        if (isRoot && tag != null && tag.startsWith("layout/")) {
            slot = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag != null && tag.startsWith("binding_")) {
            slot = Integer.parseInt(tag.substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (slot >= 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Only single-root includes are bound; androidx also binds included merge layouts,
            // gathering their root views into one array.
            int include = slot >= 0 && includes != null ? includes.find(slot, child.getTag()) : -1;
            if (include >= 0) {
                bindings[includes.indexes[slot][include]] =
                        DataBindingUtil.bind(child, includes.layoutIds[slot][include]);
            } else {
                map(child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** For each slot whose view holds included layouts: their names, binding slots and layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, int[] includeIndexes, String[] includeLayouts, int[] includeLayoutIds) {
            layouts[index] = includeLayouts;
            indexes[index] = includeIndexes;
            layoutIds[index] = includeLayoutIds;
        }

        int find(int slot, Object childTag) {
            String[] names = layouts[slot];
            if (names == null || !(childTag instanceof String)) {
                return -1;
            }
            for (int i = 0; i < names.length; i++) {
                if (("layout/" + names[i] + "_0").equals(childTag)) {
                    return i;
                }
            }
            return -1;
        }
    }
}
