/*
 * Abstract Service base exposing DEFAULT_MODE, set to 0 in a static initializer.
 */
package app.broadcast;

import android.app.Service;

public abstract class BaseService extends Service{

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }
}
