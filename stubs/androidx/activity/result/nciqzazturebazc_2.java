// Stand-in for androidx.activity.result's result callback under the name AppTaskHandler
// implements: case_ receives the result, and it is an ActivityResultCallback for the launchers.
package androidx.activity.result;

public interface nciqzazturebazc_2 extends ActivityResultCallback<Object> {
    void case_(Object result);

    @Override
    default void onActivityResult(Object result) {
        case_(result);
    }
}
