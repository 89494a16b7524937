package unnamed;

/**
 * Stand-in for an R8-merged lambda class under a renamed name; kind picks the lambda. 26 is the
 * database builder's open-helper factory, which the app's database runtime does not use.
 */
public final class ListProcessor {
   public final int kind;

   public ListProcessor(int kind) {
      this.kind = kind;
   }
}
