package unnamed;

/** Stand-in for kotlin-reflect's NameResolver under its obfuscated name: a string of the metadata's string table. */
public interface hl3 {
   String getString(int index);
}
