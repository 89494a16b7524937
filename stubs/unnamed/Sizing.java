package unnamed;

/** Stand-in for Compose's SizeKt under a renamed holder (UI host): the same as g27. */
public final class Sizing {
   // Modifier.fillMaxSize()
   public static final so4 FILL_MAX_SIZE = g27.c;

   private Sizing() {
   }

   // fillMaxWidth(fraction)
   public static so4 fillMaxWidth(Modifier modifier, float fraction) {
      return g27.e((so4) modifier, fraction);
   }

   // size(dp)
   public static so4 size(Modifier modifier, float size) {
      return g27.l((so4) modifier, size);
   }

   // width(dp)
   public static so4 width(Modifier modifier, float width) {
      return g27.p((so4) modifier, width);
   }
}
