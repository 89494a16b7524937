package unnamed;

/** Stand-in for a kotlin-reflect descriptor kind (a class) under its obfuscated name. */
public interface ln5 extends em0 {
}
