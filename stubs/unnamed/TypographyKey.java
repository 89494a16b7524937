package unnamed;

/** Stand-in for Material3's LocalTypography under a renamed name (UI host): the same local as f78.a. */
public final class TypographyKey {
   public static final LocalKey LOCAL_TYPE_SCALE = f78.a;
   public static final LocalKey INSTANCE = f78.a;

   private TypographyKey() {
   }
}
