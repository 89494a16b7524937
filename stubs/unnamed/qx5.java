package unnamed;

/** Stand-in for a Typesafe Config throw outline under its obfuscated name: a bug in the resolver. */
public final class qx5 {
   private qx5() {
   }

   public static void d(String first, Object second, String third, Object fourth) {
      throw new qa1(first + second + third + fourth, null);
   }
}
