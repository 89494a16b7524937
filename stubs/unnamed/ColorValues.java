package unnamed;

/** Stand-in for Compose graphics' Color.Companion under a renamed name: Color.Unspecified. */
public final class ColorValues {
   public static final long unspecified = 16L;

   private ColorValues() {
   }
}
