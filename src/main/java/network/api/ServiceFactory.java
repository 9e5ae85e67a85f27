/*
 * Validates service interface methods and supplies what each ApiCall needs. loadServiceMethod
 * checks a method once and caches its response body type. converterFor and callbackExecutor scan
 * the two lists in order, so list order decides which converter and which executor win.
 */
package network.api;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import network.client.HttpClient;
import network.client.OverlayCallback;
import network.http.Body;
import network.http.Post;

/**
 * Turns the methods of a service interface into calls against the base URL: each method needs
 * {@link Post}, returns {@link ApiCall} of its response body type and may have one {@link Body}
 * parameter.
 */
public final class ServiceFactory {
    public final HttpClient client;
    public final OverlayCallback baseUrl;
    public final List converterFactories;
    public final List callAdapterFactories;
    public final boolean validateEagerly;
    /**
     * Cache from Method to its response body type; the concurrent map lets proxies on several
     * threads read it while others fill it.
     */
    public final Map serviceMethods = new ConcurrentHashMap();

    public ServiceFactory(HttpClient client, OverlayCallback baseUrl, List converterFactories, List callAdapterFactories, boolean validateEagerly) {
        this.client = client;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
        this.callAdapterFactories = callAdapterFactories;
        this.validateEagerly = validateEagerly;
    }

    /**
     * Checks the method once and returns the type of its response body. Throws
     * IllegalArgumentException for a method this factory cannot call.
     */
    public final Type loadServiceMethod(Class service, Method method) {
        // A cache hit skips all checks; a method that failed is never cached, so it is checked
        // again and throws again.
        Type cached = (Type) serviceMethods.get(method);
        if (cached != null) {
            return cached;
        }
        String name = service.getSimpleName() + "." + method.getName();
        if (method.getAnnotation(Post.class) == null) {
            throw new IllegalArgumentException("HTTP method annotation is required on " + name);
        }
        Type returnType = method.getGenericReturnType();
        // The return type must be ApiCall with a type argument; a raw ApiCall or any other type is
        // rejected.
        if (!(returnType instanceof ParameterizedType) || ((ParameterizedType) returnType).getRawType() != ApiCall.class) {
            throw new IllegalArgumentException("Service methods must return ApiCall<T>: " + name);
        }
        // Counts @Body annotations over all parameters so they can be compared with the parameter
        // count below.
        int bodies = 0;
        for (Annotation[] annotations : method.getParameterAnnotations()) {
            for (Annotation annotation : annotations) {
                if (annotation instanceof Body) {
                    bodies++;
                }
            }
        }
        // Allows only no parameters, or one parameter marked @Body: (0,0) and (1,1) pass, while
        // two @Body parameters or one unmarked parameter throws.
        if (bodies > 1 || bodies != method.getParameterCount()) {
            throw new IllegalArgumentException("Each parameter must be the one @Body parameter: " + name);
        }
        // For ApiCall<User> this is User, which later picks the converter for the response body.
        Type responseType = ((ParameterizedType) returnType).getActualTypeArguments()[0];
        // Two threads may check the same method at once; both store the same type, so the result
        // is unchanged.
        serviceMethods.put(method, responseType);
        return responseType;
    }

    /** The first converter factory that handles the type. */
    public final DefaultConverterFactory converterFor(Type type) {
        // First match wins: if a JsonConverterFactory comes before the default one, even String
        // bodies are JSON-encoded.
        for (Object factory : converterFactories) {
            if (((DefaultConverterFactory) factory).handles(type)) {
                return (DefaultConverterFactory) factory;
            }
        }
        throw new IllegalArgumentException("Could not locate a converter for " + type);
    }

    /** The executor of the default call adapter, or null to call back on the call's thread. */
    public final Executor callbackExecutor() {
        // Uses the first Executor entry in the adapter list; non-executor entries are skipped.
        for (Object factory : callAdapterFactories) {
            if (factory instanceof Executor) {
                return (Executor) factory;
            }
        }
        return null;
    }
}
