package unnamed;

/** Stand-in for kotlin-reflect's TypeSubstitution under its obfuscated name. */
public interface h68 {
   // get(key): the projection the key type is substituted with, or null
   d68 d(vt3 key);
}
