/*
 * Platform Fragment that hosts tagged LifecycleCallback objects and relays its own lifecycle to
 * them. Callbacks sit in a synchronized map keyed by tag. Each lifecycle method records a state
 * number (1 create, 2 start, 3 resume, 4 stop, 5 destroy), then calls the matching method on every
 * registered callback. onSaveInstanceState stores one Bundle per tag, and onCreate hands each
 * callback the Bundle saved under its tag. A callback added after creation is passed to a
 * SessionCallback posted to the main looper.
 */
package app.connection;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.ads.bctnojgypwscxjn;

import app.collection.ExposureMap;
import app.json.Helpers;
import app.tasks.SessionCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class LifecycleFragment
        extends Fragment
        implements LifecycleHost {
    /**
     * Tags are unique keys: addCallback rejects a second callback for an existing tag, and the
     * same tag names each callback's saved Bundle.
     */
    public final Map callbacks = Collections.synchronizedMap(new ExposureMap());
    public Bundle savedState;
    /**
     * Stays 0 until onCreate runs; addCallback treats any value above 0 as meaning a late callback
     * must be handed to a SessionCallback.
     */
    public int state = 0;

    static {
        new WeakHashMap<>();
    }

    /**
     * Throws IllegalArgumentException on a duplicate tag before touching the map, so the first
     * callback for a tag stays registered.
     */
    public final void addCallback(String tag, LifecycleCallback indi) {
        Map map = callbacks;
        if (map.containsKey(tag))
            throw new IllegalArgumentException(Helpers.concatThree("LifecycleCallback with tag ", tag, " already added to this fragment.").toString());
        map.put(tag, indi);
        // The fragment is already created, so a SessionCallback carrying this fragment, the
        // callback, its tag and code 12 is posted to the main looper rather than run inline.
        if (state > 0) new bctnojgypwscxjn(Looper.getMainLooper(), 3).post(new SessionCallback(this, indi, tag, 12));
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        Iterator iterator = callbacks.values().iterator();
        while (iterator.hasNext()) ((LifecycleCallback) iterator.next()).getClass();
    }

    /**
     * An unknown tag returns null; a stored callback that is not of the requested type makes
     * type.cast throw ClassCastException.
     */
    public final LifecycleCallback getCallback(Class type, String tag) {
        return (LifecycleCallback) type.cast(callbacks.get(tag));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Iterator iterator = callbacks.values().iterator();
        while (iterator.hasNext()) ((LifecycleCallback) iterator.next()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        state = 1;
        savedState = savedInstanceState;
        Iterator iterator = callbacks.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            LifecycleCallback indi = (LifecycleCallback) entry.getValue();
            Bundle callbackState;
            // Without saved state every callback gets null; with saved state, a tag that was never
            // saved also yields null from getBundle.
            if (savedInstanceState != null) callbackState = savedInstanceState.getBundle((String) entry.getKey());
            else callbackState = null;
            indi.for_(callbackState);
        }
    }

    public final void onDestroy() {
        super.onDestroy();
        state = 5;
        Iterator iterator = callbacks.values().iterator();
        while (iterator.hasNext()) ((LifecycleCallback) iterator.next()).getClass();
    }

    @Override
    public final void onResume() {
        super.onResume();
        state = 3;
        Iterator iterator = callbacks.values().iterator();
        while (iterator.hasNext()) ((LifecycleCallback) iterator.next()).new_();
    }

    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each callback writes into its own fresh Bundle, stored under its tag so onCreate can
        // hand it back after recreation.
        if (outState != null) {
            Iterator iterator = callbacks.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Bundle callbackState = new Bundle();
                ((LifecycleCallback) entry.getValue()).try_(callbackState);
                outState.putBundle((String) entry.getKey(), callbackState);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        state = 2;
        Iterator iterator = callbacks.values().iterator();
        while (iterator.hasNext()) ((LifecycleCallback) iterator.next()).case_();
    }

    @Override
    public final void onStop() {
        super.onStop();
        state = 4;
        Iterator iterator = callbacks.values().iterator();
        while (iterator.hasNext()) ((LifecycleCallback) iterator.next()).else_();
    }

    @Override
    public final Activity getHostActivity() {
        return getActivity();
    }
}
