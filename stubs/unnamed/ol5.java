package unnamed;

/** Stand-in for an R8 outline of Compose graphics' DrawScope.drawArc under its obfuscated name. */
public final class ol5 {
   private ol5() {
   }

   // drawArc(color, startAngle, sweepAngle, useCenter = false, style = stroke)
   public static void d(c12 drawScope, float startAngle, float sweepAngle, long color, we7 stroke) {
      throw new UnsupportedOperationException("the UI host draws no arcs");
   }
}
