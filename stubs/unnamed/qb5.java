package unnamed;

/**
 * Stand-in for Compose ui's vector PathNode under its obfuscated name. The constructor takes the
 * defaults mask of PathNode(isCurve, isQuad): bit 1 and bit 2 leave each flag false.
 */
public abstract class qb5 {
   public final boolean isCurve;
   public final boolean isQuad;

   public qb5(int defaults) {
      this.isCurve = false;
      this.isQuad = false;
   }
}
