/*
 * androidx Fragment that hosts tagged LifecycleCallback objects and relays its lifecycle to them.
 * Callbacks live in a synchronized map keyed by tag. Each lifecycle method sets a state number (1
 * create, 2 start, 3 resume, 4 stop, 5 destroy), then calls the matching method on every callback.
 * Saved state is kept as one Bundle per tag, written in onSaveInstanceState and handed back in
 * onCreate. Late registrations are passed to a SessionCallback posted to the main looper.
 */
package app.connection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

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

public final class SupportLifecycleFragment extends Fragment implements LifecycleHost
{
  /**
   * Static and shared by all instances; WeakHashMap holds its keys weakly, so an entry drops once
   * its key is otherwise unreferenced.
   */
  public static final WeakHashMap fragments = new WeakHashMap<>();
  /**
   * Tag-keyed and synchronized; a tag both identifies a callback and names its saved Bundle.
   */
  public final Map callbacks = Collections.synchronizedMap(new ExposureMap());
  public Bundle savedState;
  /**
   * Stays 0 until onCreate runs; addCallback uses any value above 0 to detect registration after
   * creation.
   */
  public int state = 0;

  public SupportLifecycleFragment() {}

  /**
   * A duplicate tag throws IllegalArgumentException before the map changes, so the existing
   * callback keeps its slot.
   */
  public final void addCallback(String tag, LifecycleCallback indi)
  {
    Map map = callbacks;
    if (map.containsKey(tag)) {
      throw new IllegalArgumentException(Helpers.concatThree("LifecycleCallback with tag ", tag, " already added to this fragment.").toString());
    }
    map.put(tag, indi);
    if (state > 0) {
      // The fragment is already created, so a SessionCallback carrying this fragment, the
      // callback, its tag and code 13 is posted to the main looper rather than run inline.
      new bctnojgypwscxjn(Looper.getMainLooper(), 3).post(new SessionCallback(this, indi, tag, 13));
    }
  }

  public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args)
  {
    super.dump(prefix, fd, writer, args);
    Iterator iterator = callbacks.values().iterator();
    while (iterator.hasNext()) {
      ((LifecycleCallback)iterator.next()).getClass();
    }
  }

  /**
   * Returns null for an unknown tag; type.cast throws ClassCastException when the stored callback
   * is not of the requested type.
   */
  public final LifecycleCallback getCallback(Class type, String tag)
  {
    return (LifecycleCallback)type.cast(callbacks.get(tag));
  }

  public final void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    Iterator iterator = callbacks.values().iterator();
    while (iterator.hasNext()) {
      ((LifecycleCallback)iterator.next()).onActivityResult(requestCode, resultCode, data);
    }
  }

  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    state = 1;
    savedState = savedInstanceState;
    Iterator iterator = callbacks.entrySet().iterator();
    while (iterator.hasNext())
    {
      Map.Entry entry = (Map.Entry)iterator.next();
      LifecycleCallback indi = (LifecycleCallback)entry.getValue();
      Bundle callbackState;
      // A null savedInstanceState, or a tag absent from it, gives the callback a null Bundle.
      if (savedInstanceState != null) {
        callbackState = savedInstanceState.getBundle((String)entry.getKey());
      }
      else {
        callbackState = null;
      }
      indi.for_(callbackState);
    }
  }

  public final void onDestroy()
  {
    super.onDestroy();
    state = 5;
    Iterator iterator = callbacks.values().iterator();
    while (iterator.hasNext()) {
      ((LifecycleCallback)iterator.next()).getClass();
    }
  }

  public final void onResume()
  {
    super.onResume();
    state = 3;
    Iterator iterator = callbacks.values().iterator();
    while (iterator.hasNext()) {
      ((LifecycleCallback)iterator.next()).new_();
    }
  }

  public final void onSaveInstanceState(Bundle outState)
  {
    // Each callback fills its own fresh Bundle, stored under its tag so onCreate can return it
    // after recreation.
    if (outState != null)
    {
      Iterator iterator = callbacks.entrySet().iterator();
      while (iterator.hasNext())
      {
        Map.Entry entry = (Map.Entry)iterator.next();
        Bundle callbackState = new Bundle();
        ((LifecycleCallback)entry.getValue()).try_(callbackState);
        outState.putBundle((String)entry.getKey(), callbackState);
      }
    }
  }

  public final void onStart()
  {
    super.onStart();
    state = 2;
    Iterator iterator = callbacks.values().iterator();
    while (iterator.hasNext()) {
      ((LifecycleCallback)iterator.next()).case_();
    }
  }

  public final void onStop()
  {
    super.onStop();
    state = 4;
    Iterator iterator = callbacks.values().iterator();
    while (iterator.hasNext()) {
      ((LifecycleCallback)iterator.next()).else_();
    }
  }

  public final Activity getHostActivity()
  {
    return getActivity();
  }
}
