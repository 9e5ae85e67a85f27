package options;

/** Parameters a log key is resolved with. */
public final class RequestParams {
}
