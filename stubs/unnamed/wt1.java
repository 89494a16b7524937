package unnamed;

/**
 * Stand-in for R8-merged kotlin-reflect members under their obfuscated name: e is the metadata version from which
 * unsigned constants are read as such; as DeserializationComponents, c its configuration and g the class data of a
 * binary class. None is made in this app (see et1), so its instance members are never reached.
 */
public final class wt1 {
   // the version from which unsigned constants are read as such
   public static final pa0 e = new pa0(1, 4, 0);

   private wt1() {
   }

   // getConfiguration(): c is its flags
   public Configuration c() {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }

   // the class data deserialized from a binary class
   public k01 g(fx5 found) {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }

   public static final class Configuration {
      public Object c;
   }
}
