/*
 * Contract for a fragment that hosts tagged LifecycleCallback objects: registration, typed lookup
 * by tag, access to the host Activity and result-returning activity launches.
 */
package app.connection;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public abstract interface LifecycleHost
{
  public abstract void addCallback(String tag, LifecycleCallback indi);

  public abstract LifecycleCallback getCallback(Class type, String tag);

  public abstract Activity getHostActivity();

  public abstract void startActivityForResult(Intent intent, int requestCode);
}
