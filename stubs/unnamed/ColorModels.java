package unnamed;

/** Stand-in for Compose graphics' ColorModel equality under a renamed name (models are packed longs). */
public final class ColorModels {
   private ColorModels() {
   }

   public static boolean same(long model, long other) {
      return model == other;
   }
}
