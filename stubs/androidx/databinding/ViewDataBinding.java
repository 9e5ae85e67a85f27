// Stand-in for androidx data binding's ViewDataBinding: the same base as kerfbrhfhsdsmtj_2, under
// the name that part of the bindings extend.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding extends kerfbrhfhsdsmtj_2 {

    /** Rebinds are posted to the main looper on every API level this app runs on. */
    public static final boolean this_ = true;

    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(localFieldCount, root, bindingComponent);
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
