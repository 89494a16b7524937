package unnamed;

/** Stand-in for Typesafe Config's resolver under its obfuscated name: A resolves a value under a key. */
public interface s1 {
   u1 A(u1 value, String key);
}
