package unnamed;

/** Stand-in for Material3's LocalTypography under a renamed name (UI host). */
public final class TypeScaleLocals {
   public static final l22 LOCAL = new l22(TypeScale::new);

   private TypeScaleLocals() {
   }
}
