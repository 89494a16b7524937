package unnamed;

/** Stand-in for Coil's MemoryCache.Key under its obfuscated name: a cached image's key. */
public interface xj4 {
}
