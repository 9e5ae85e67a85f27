package app.callback;

public interface BinaryCallback extends app.function.RemoteInterface {
    /**
     * Two-argument callback; argument and result types are unchecked Objects.
     */
    Object invoke(Object arg1, Object arg2);
}
