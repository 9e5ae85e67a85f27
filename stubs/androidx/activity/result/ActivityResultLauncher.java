// Stand-in for androidx.activity.result.ActivityResultLauncher: launch starts the registered
// contract's activity (or permission request) for a result.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
