package unnamed;

/**
 * Stand-in for Compose graphics' DrawScope under its obfuscated name. The UI host draws nothing
 * beyond Views, so no draw scope is ever made; draw blocks only compile against it: a() the size
 * (width and height as float bits), W0() the centre, A0() the draw context.
 */
public interface c12 extends mq1 {
   long a();

   long W0();

   bz A0();

   // drawRoundRect$default(scope, color, topLeft, size, cornerRadius, style, mask): no draw scope is made (see above)
   static void Y0(c12 scope, long color, long topLeft, long size, long cornerRadius, Object style, int defaults) {
      throw new UnsupportedOperationException("the UI host draws no shapes");
   }
}
