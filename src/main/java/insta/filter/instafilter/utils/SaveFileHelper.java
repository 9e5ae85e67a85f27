/*
 * Lifecycle observer whose release hook is bound to ON_DESTROY and reached through its generated
 * adapter.
 */
package insta.filter.instafilter.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class SaveFileHelper implements LifecycleObserver {

    // nothing is held that needs releasing
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void release() {
    }

}
