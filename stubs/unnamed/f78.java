package unnamed;

/** Stand-in for Material3's TypographyKt under its obfuscated name (UI host): a = LocalTypography. */
public final class f78 {
   public static final l22 a = new l22(d78::new);

   private f78() {
   }
}
