package unnamed;

/** Stand-in for Compose's Placeable under its obfuscated name (UI host): [ExecutionContext] is one. */
public abstract class md5 {
}
