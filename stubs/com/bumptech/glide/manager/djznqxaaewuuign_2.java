// Stand-in for a small class the app uses by this name in two roles: a task's queue of completion
// listeners (catch_ adds one, const_ hands the finished task to each queued listener once) and a
// service binding description (continue_ the start action, private_ the package, abstract_
// dynamic lookup).
package com.bumptech.glide.manager;

import java.util.ArrayDeque;

import app.tasks.CompletionListener;
import app.tasks.Task2;

public final class djznqxaaewuuign_2 {
    public Object continue_;
    public Object private_;
    public boolean abstract_;

    private final Object mLock = new Object();
    private ArrayDeque<CompletionListener> mQueue;
    private boolean mFlushing;

    public djznqxaaewuuign_2(int capacity) {
        mQueue = new ArrayDeque<>(capacity);
    }

    public djznqxaaewuuign_2(String startServiceAction, boolean dynamicLookup) {
        this.continue_ = startServiceAction;
        this.private_ = "com.google.android.gms";
        this.abstract_ = dynamicLookup;
    }

    public void catch_(CompletionListener listener) {
        synchronized (mLock) {
            if (mQueue == null) mQueue = new ArrayDeque<>();
            mQueue.add(listener);
        }
    }

    public void const_(Task2 task) {
        synchronized (mLock) {
            if (mQueue == null || mFlushing) return;
            mFlushing = true;
        }
        while (true) {
            CompletionListener listener;
            synchronized (mLock) {
                listener = mQueue.poll();
                if (listener == null) {
                    mFlushing = false;
                    return;
                }
            }
            listener.onComplete(task);
        }
    }
}
