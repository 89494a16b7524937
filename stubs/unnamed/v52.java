package unnamed;

/** Stand-in for kotlin-reflect's singleton lambdas under an obfuscated name: d0 writes a type by its toString. */
public final class v52 {
   public static final ip2 d0 = type -> String.valueOf(type);

   private v52() {
   }
}
