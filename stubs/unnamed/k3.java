package unnamed;

/** Stand-in for Typesafe Config's ResolveOptions under its obfuscated name. */
public interface k3 {
}
