/*
 * Proxy handler for service interfaces: Object methods run on the handler, and every other method
 * is validated and returns a new ApiCall.
 */
package network.api;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

/** Answers each service method call with an {@link ApiCall}. */
public final class ServiceInvocationHandler implements InvocationHandler {
    public final ServiceFactory serviceFactory;

    public ServiceInvocationHandler(ServiceFactory serviceFactory) {
        this.serviceFactory = serviceFactory;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // equals, hashCode and toString run against this handler instead of being turned into
        // requests.
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        // Validation is cached per method, but every invocation gets its own ApiCall carrying that
        // call's arguments.
        Type responseType = serviceFactory.loadServiceMethod(method.getDeclaringClass(), method);
        return new ApiCall(serviceFactory, method, args, responseType);
    }
}
