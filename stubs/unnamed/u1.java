package unnamed;

/** Stand-in for Typesafe Config's AbstractConfigValue under its obfuscated name (package-private in the served library). */
public abstract class u1 {
}
