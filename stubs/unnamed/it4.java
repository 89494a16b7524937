package unnamed;

/** Stand-in for kotlin-reflect's Name under its obfuscated name. */
public interface it4 {
   // asString()
   String b();
}
