package app.callback;

public interface UnaryCallback extends app.function.RemoteInterface {
    /**
     * Single-argument callback; DialogClickListener passes it an ImageSource value.
     */
    Object invoke(Object arg);
}
