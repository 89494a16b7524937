package unnamed;

/** Stand-in for kotlin-reflect's FlexibleType under its obfuscated name: U the lower bound, V the upper. */
public abstract class zg2 implements n98, bh2 {
   public final b17 U;
   public final b17 V;

   protected zg2(b17 lower, b17 upper) {
      this.U = lower;
      this.V = upper;
   }
}
