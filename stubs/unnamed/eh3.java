package unnamed;

/** Stand-in for kotlin-reflect's ErasureTypeAttributes under its obfuscated name: e the parameters being erased, f the default type. */
public final class eh3 {
   public final java.util.Set e;
   public final b17 f;

   public eh3(java.util.Set visited, b17 defaultType) {
      this.e = visited;
      this.f = defaultType;
   }
}
