// Stand-in for androidx.fragment.app.BackStackRecord: the transaction EditorActivity builds with
// doAddOp and commitInternal (the same operations as gkdshibafuemkxd_2's for_ and try_).
package androidx.fragment.app;

public final class BackStackRecord extends gkdshibafuemkxd_2 {
    public BackStackRecord(FragmentManager manager) {
        super(manager);
    }

    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        for_(containerViewId, fragment, tag, opcmd);
    }

    public void commitInternal(boolean allowStateLoss) {
        try_(allowStateLoss);
    }
}
