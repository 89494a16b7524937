package unnamed;

/** Stand-in for Compose text's immutable TypefaceResult under its obfuscated name: e the typeface. */
public final class y68 {
   public final Object e;

   public y68(Object typeface) {
      this.e = typeface;
   }
}
