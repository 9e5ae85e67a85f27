package request;

/** What a layout state computation is asked for. */
public interface RequestContext {
}
