package unnamed;

/** Stand-in for Compose text's FontStyle under its obfuscated name: a its value (0 normal, 1 italic). */
public final class ol2 {
   public final int a;

   public ol2(int value) {
      this.a = value;
   }
}
