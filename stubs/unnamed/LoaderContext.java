package unnamed;

/** Stand-in for the Conscrypt loader's context under a renamed name. */
public interface LoaderContext {
}
