package unnamed;

/** Stand-in for kotlin's Random under its obfuscated name: e its Default. */
public final class ls5 {
   public static final ls5 e = new ls5();

   private ls5() {
   }

   // nextInt()
   public int d() {
      return kotlin.random.Random.Default.nextInt();
   }
}
