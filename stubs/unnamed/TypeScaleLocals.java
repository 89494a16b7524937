package unnamed;

/** Stand-in for Material3's LocalTypography under a renamed name (UI host): the same local as f78.a. */
public final class TypeScaleLocals {
   public static final l22 LOCAL = f78.a;

   private TypeScaleLocals() {
   }
}
