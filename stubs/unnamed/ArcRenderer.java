package unnamed;

/** Stand-in for Compose material3's determinate CircularProgressIndicator under a renamed name (UI host). */
public final class ArcRenderer {
   private ArcRenderer() {
   }

   // CircularProgressIndicator(progress, modifier, color, strokeWidth, trackColor, strokeCap); the
   // default bits follow that order (4: primary colour, 8: 4dp stroke). The host draws no track and a
   // round cap.
   public static void render(so4 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float progress, gr2 composer, int changed, int defaults) {
      long resolved = (defaults & 4) != 0 ? uihost.Ui.INSTANCE.colors(composer).a : color;
      uihost.Ui.INSTANCE.circularProgress(composer, modifier, resolved, (defaults & 8) != 0 ? 4.0F : strokeWidth, progress);
   }
}
