package unnamed;

/** An R8 string-concatenation outline under a renamed name: "$prefix$count$suffix". */
public final class ColorUtils2 {
   private ColorUtils2() {
   }

   public static String wrapCount(int count, String prefix, String suffix) {
      return prefix + count + suffix;
   }
}
