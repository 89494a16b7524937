package unnamed;

/** Stand-in for kotlin-reflect's Java type parameter (JavaTypeParameter) under its obfuscated name; no member is called. */
public interface vw5 {
}
