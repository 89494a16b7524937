package unnamed;

import kotlin.ranges.IntProgression;

/** Stand-in for kotlin's IntProgression under a renamed name, with its bounds as fields as IntRange reads them. */
public abstract class IntProgressionBase extends IntProgression {
   public final int first;
   public final int last;
   public final int step;

   public IntProgressionBase(int first, int last, int step) {
      super(first, last, step);
      this.first = getFirst();
      this.last = getLast();
      this.step = getStep();
   }
}
