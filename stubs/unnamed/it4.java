package unnamed;

/** Stand-in for kotlin-reflect's Name under its obfuscated name. */
public interface it4 {
   // asString()
   String b();

   // Name.identifier(name)
   static it4 e(String name) {
      return () -> name;
   }
}
