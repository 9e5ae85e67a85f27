/*
 * Supplies the main-thread coroutine dispatcher. createDispatcher wraps a handler built on the
 * main looper, getLoadPriority ranks this factory among others, and hintOnError gives a message
 * for failures.
 */
package app.mainthread;

import android.os.Looper;

import app.coroutines.MainDispatcher;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import app.coroutines.internal.MainDispatcherFactoryApi;

public final class MainDispatcherFactory implements MainDispatcherFactoryApi {
    @Override
    public String hintOnError() {
        return "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used";
    }

    @Override
    public int getLoadPriority() {
        return 1073741823;
    }

    @Override
    public MainDispatcher createDispatcher(List allFactories) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Looper mainLooper = Looper.getMainLooper();
        // Without a main looper no dispatcher can be built, so this fails with
        // IllegalStateException instead of returning null.
        if (mainLooper != null) {
            return new HandlerDispatcher(HandlerFactory.createHandler(mainLooper));
        }
        else {
            throw new IllegalStateException("The main looper is not available");
        }
    }
}
