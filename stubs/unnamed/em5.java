package unnamed;

/** Stand-in for a library type under its obfuscated name: a its Android context (its assets). */
public final class em5 {
   public final android.content.Context a;

   public em5(android.content.Context context) {
      this.a = context;
   }
}
