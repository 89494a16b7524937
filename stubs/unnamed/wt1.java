package unnamed;

/** Stand-in for kotlin-reflect's DeserializationComponents under its obfuscated name; see et1: never made. */
public abstract class wt1 {
   // getConfiguration(): c is its flags
   public abstract Configuration c();

   // the class data deserialized from a binary class
   public abstract k01 g(fx5 found);

   public static final class Configuration {
      public Object c;
   }
}
