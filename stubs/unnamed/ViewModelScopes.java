package unnamed;

/** Stand-in for OkHttp's InternalCache under a renamed name (a field type of ClientBuilder). */
public final class ViewModelScopes {
}
