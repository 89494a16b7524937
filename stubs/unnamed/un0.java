package unnamed;

import org.bouncycastle.math.raw.Interleave;

/** Stand-in for an R8-merged holder under its obfuscated name: BouncyCastle's raw binary-field helpers. */
public final class un0 {
   private un0() {
   }

   // Interleave.expand64To128: spreads count words of x over 2 * count words of zz (a square in GF(2^m))
   public static void J(int count, long[] x, long[] zz) {
      Interleave.expand64To128(x, 0, count, zz, 0);
   }

   // kotlin-reflect's findNonGenericClassAcrossDependencies; never reached (see kt)
   public static Object N(cp4 module, t01 classId, s0 notFoundClasses) {
      throw new UnsupportedOperationException("kotlin-reflect's binary class loading is not built in this app");
   }

   // ComposeSectionLambda kind 8: a picker over two lists (not in the first commit)
   public static void d(java.util.List first, java.util.List second, String selected, ip2 onSelect, xo2 onDismiss, gr2 composer, int changed) {
      new NotInFirstCommit("the two-list picker").invoke(composer, changed);
   }

   // a scroll delta too small to move (under half a pixel)
   public static boolean X(float delta) {
      return Math.abs(delta) < 0.5F;
   }
}
