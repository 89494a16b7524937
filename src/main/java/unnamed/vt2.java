package unnamed;

/**
 * A ranked text hit as EdgeWeightComparator's tie-break reads it: b is its text. The search code that
 * makes these hits is not in the first commit.
 */
public final class vt2 {
   public final String b;

   public vt2(String b) {
      this.b = b;
   }
}
