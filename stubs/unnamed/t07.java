package unnamed;

/** Stand-in for a kotlin-reflect descriptor kind (a property or function) under its obfuscated name. */
public interface t07 extends em0 {
}
