package unnamed;

/** Stand-in for a kotlin-reflect descriptor kind (a lazy class) under its obfuscated name. */
public interface jn5 extends em0 {
}
