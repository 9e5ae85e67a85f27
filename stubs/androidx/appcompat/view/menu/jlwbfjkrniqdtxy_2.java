// Stand-in for a runnable class measurement posts by this name; kind picks the job:
// 4 (an app context, the AtomicReference a caller waits on, the event request, the stored default
//   event parameters): hands the parameters to the waiting caller;
// 7 (an AppIdHolder, app id, event name, event parameters): logs an event for another app;
//   measurement keeps nothing, so it is dropped.
package androidx.appcompat.view.menu;

import java.util.concurrent.atomic.AtomicReference;

public final class jlwbfjkrniqdtxy_2 implements Runnable {
    public final Object first;
    public final Object third;
    public final int kind;

    public jlwbfjkrniqdtxy_2(Object owner, Object first, Object second, Object third, int kind) {
        this.first = first;
        this.third = third;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (kind == 4) {
            AtomicReference<Object> result = (AtomicReference<Object>) first;
            synchronized (result) {
                try {
                    result.set(third);
                } finally {
                    result.notify();
                }
            }
        }
    }
}
