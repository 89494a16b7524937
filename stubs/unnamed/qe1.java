package unnamed;

/** Stand-in for an R8-merged holder of dp constants under its obfuscated name: e is the drawable layer's size (24 dp, an icon's). */
public final class qe1 {
   private qe1() {
   }

   public static final float e = 24.0F;
}
