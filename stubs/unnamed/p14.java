package unnamed;

/** Stand-in for androidx.lifecycle's Lifecycle.State under its obfuscated name. */
public enum p14 {
   DESTROYED,
   INITIALIZED,
   CREATED,
   STARTED,
   RESUMED
}
