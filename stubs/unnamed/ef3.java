package unnamed;

/** Stand-in for an R8-merged holder of Compose members under its obfuscated name (UI host). */
public final class ef3 {
   private ef3() {
   }

   // LayoutCoordinates.visibleBounds(): the host makes no LayoutCoordinates (see hv3), so this is never reached
   public static kv5 b0(hv3 coordinates) {
      throw new UnsupportedOperationException("the UI host has no layout coordinates");
   }
}
