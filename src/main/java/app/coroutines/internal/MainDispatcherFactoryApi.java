/*
 * Factory contract: getLoadPriority ranks the factories, and createDispatcher builds the
 * dispatcher and receives the full list of factories found. hintOnError supplies text for error
 * messages, and creation may fail with reflection or instantiation exceptions.
 */
package app.coroutines.internal;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import app.coroutines.MainDispatcher;

/**
 * A source of the main dispatcher; of all factories found, the one with the highest load priority
 * is used.
 */
public interface MainDispatcherFactoryApi {
    String hintOnError();

    int getLoadPriority();

    MainDispatcher createDispatcher(List allFactories) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;
}
