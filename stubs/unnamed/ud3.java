package unnamed;

import kotlin.ranges.IntProgression;

/** Stand-in for kotlin's IntProgression (first, last, step) under an obfuscated name. */
public class ud3 extends IntProgression {
   public ud3(int first, int last, int step) {
      super(first, last, step);
   }
}
