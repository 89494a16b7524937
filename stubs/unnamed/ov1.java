package unnamed;

/** Stand-in for Coil's Dimension.Pixels under its obfuscated name: a size in pixels. */
public final class ov1 {
   public final int px;

   public ov1(int px) {
      this.px = px;
   }

   // the Pixels constructor's check: a positive size
   public static void a(int px) {
      if (px <= 0) {
         throw new IllegalArgumentException("px must be > 0.");
      }
   }
}
