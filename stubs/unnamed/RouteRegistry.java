package unnamed;

/** Stand-in for OkHttp's ConnectionPool under a renamed name (a field type of ClientBuilder). */
public final class RouteRegistry {
}
