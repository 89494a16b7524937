package unnamed;

/** Stand-in for Typesafe Config's ConfigRenderOptions under its obfuscated name; none of its members is called. */
public final class fh7 {
}
