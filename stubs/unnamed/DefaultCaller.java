package unnamed;

/** Stand-in for kotlin-reflect's Caller under a renamed name: what calls a callable with its default arguments. */
public interface DefaultCaller {
}
