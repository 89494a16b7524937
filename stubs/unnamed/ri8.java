package unnamed;

/** Stand-in for androidx.window's WindowMetrics under its obfuscated name: the window's bounds and density. */
public final class ri8 {
   public final jc0 bounds;
   public final float density;

   public ri8(jc0 bounds, float density) {
      this.bounds = bounds;
      this.density = density;
   }

   public ri8(android.graphics.Rect bounds, float density) {
      this(new jc0(bounds), density);
   }
}
