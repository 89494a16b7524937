package unnamed;

/** Stand-in for Material3's ShapesKt under its obfuscated name (UI host): a = LocalShapes. */
public final class yy6 {
   public static final l22 a = new l22(xy6::new);

   private yy6() {
   }
}
