package routing;

/** Routes a client has seen fail; the client starts with none. */
public final class RouteDatabase {
}
