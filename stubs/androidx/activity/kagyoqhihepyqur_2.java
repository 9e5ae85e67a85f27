// Stand-in for a runnable class the app posts by this name; kind picks the job and target is
// what it works on:
// 20 (a measurement manager): triggers became available; measurement keeps nothing, so there is
//    nothing to fetch;
// 22 (a TaskListenerAdapter): tells its cancel listener, if still set, that the task was canceled;
// 27 (an app.imagefilter.SaveImageTask that wrote the image): runs its outcome step;
// 28 (the TaskRunnable that wrote a confirmed tool back): closes that tool on the UI thread;
// 29 (an EditorActivity, once its image frame is laid out): keeps the frame's bounds in the
//    window as viewRect.
package androidx.activity;

import android.graphics.Rect;
import android.view.View;

import app.editor.BaseEditorFragment;
import app.imagefilter.SaveImageTask;
import app.measurement.TaskRunnable;
import app.tasks.OnCanceledListener;
import app.tasks.TaskListenerAdapter;
import insta.filter.instafilter.activities.EditorActivity;

public final class kagyoqhihepyqur_2 implements Runnable {
    public final int kind;
    public final Object target;

    public kagyoqhihepyqur_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 20:
                return;
            case 22: {
                TaskListenerAdapter adapter = (TaskListenerAdapter) target;
                OnCanceledListener listener;
                synchronized (adapter.lock) {
                    listener = (OnCanceledListener) adapter.listener;
                }
                if (listener != null) {
                    listener.onCanceled();
                }
                return;
            }
            case 27: {
                SaveImageTask task = (SaveImageTask) target;
                new SaveImageTask(task.activity, task.uri, 1).run();
                return;
            }
            case 28: {
                EditorActivity activity = (EditorActivity) ((TaskRunnable) target).owner;
                activity.showFragment(false, (BaseEditorFragment) ((TaskRunnable) target).arg);
                return;
            }
            case 29: {
                EditorActivity activity = (EditorActivity) target;
                View frame = activity.binding.settingsFrame;
                int[] location = new int[2];
                frame.getLocationInWindow(location);
                activity.viewRect = new Rect(location[0], location[1],
                        location[0] + frame.getWidth(), location[1] + frame.getHeight());
                return;
            }
            default:
                throw new IllegalStateException("No job of kind " + kind);
        }
    }
}
