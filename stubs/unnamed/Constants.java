package unnamed;

/** Stand-in for a renamed holder of Compose animation's constants. */
public final class Constants {
   // the vector an unspecified Offset converts to (UnspecifiedAnimationVector2D)
   public static final Vector2 UNSPECIFIED = new Vector2(Float.NaN, Float.NaN);

   private Constants() {
   }
}
