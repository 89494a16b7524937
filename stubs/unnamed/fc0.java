package unnamed;

/** Stand-in for Compose's ComposedModifierKt under its obfuscated name (UI host). */
public final class fc0 {
   private fc0() {
   }

   // materializeModifier(composer, modifier): the host's modifiers need no composition.
   public static so4 H(gr2 composer, so4 modifier) {
      return modifier;
   }

   // invalidateSemantics on a modifier node: the host applies nodes afresh on each composition
   public static void D(ro4 node) {
   }

   // spring(dampingRatio, stiffness, visibilityThreshold) with Kotlin's default mask: bit 1 dampingRatio 1 (no bounce), bit 2 stiffness 1500 (medium), bit 4 no threshold
   public static q87 S(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
      return new q87((defaults & 1) != 0 ? 1.0F : dampingRatio, (defaults & 2) != 0 ? 1500.0F : stiffness, (defaults & 4) != 0 ? null : visibilityThreshold);
   }

   // viewModelScope
   public static kotlinx.coroutines.CoroutineScope B(androidx.lifecycle.ViewModel viewModel) {
      return ViewModelScopes.scopeOf(viewModel);
   }

   // Compose graphics' colour-space helpers, which R8 merged into this class

   // compare(a, b): white points within 1e-3 of each other
   public static boolean q(Illuminant a, Illuminant b) {
      return a == b || (Math.abs(a.x - b.x) < 0.001F && Math.abs(a.y - b.y) < 0.001F);
   }

   // mul3x3(lhs, rhs), column first
   public static float[] J(float[] lhs, float[] rhs) {
      float[] r = new float[9];
      for (int column = 0; column < 3; column++) {
         for (int row = 0; row < 3; row++) {
            r[column * 3 + row] = lhs[row] * rhs[column * 3] + lhs[3 + row] * rhs[column * 3 + 1] + lhs[6 + row] * rhs[column * 3 + 2];
         }
      }
      return r;
   }

   // chromaticAdaptation(matrix, srcWhitePoint, dstWhitePoint): the von Kries transform between the two white points
   public static float[] m(float[] matrix, float[] srcWhitePoint, float[] dstWhitePoint) {
      float[] src = times(matrix, srcWhitePoint);
      float[] dst = times(matrix, dstWhitePoint);
      float[] lms = {dst[0] / src[0], dst[1] / src[1], dst[2] / src[2]};
      float[] scaled = new float[9];
      for (int i = 0; i < 9; i++) {
         scaled[i] = lms[i % 3] * matrix[i];
      }
      return J(E(matrix), scaled);
   }

   // inverse3x3(m)
   public static float[] E(float[] m) {
      float a = m[0], b = m[3], c = m[6], d = m[1], e = m[4], f = m[7], g = m[2], h = m[5], i = m[8];
      float A = e * i - f * h;
      float B = f * g - d * i;
      float C = d * h - e * g;
      float det = a * A + b * B + c * C;
      float[] r = new float[9];
      r[0] = A / det;
      r[1] = B / det;
      r[2] = C / det;
      r[3] = (c * h - b * i) / det;
      r[4] = (a * i - c * g) / det;
      r[5] = (b * g - a * h) / det;
      r[6] = (b * f - c * e) / det;
      r[7] = (c * d - a * f) / det;
      r[8] = (a * e - b * d) / det;
      return r;
   }

   private static float[] times(float[] lhs, float[] v) {
      return new float[]{lhs[0] * v[0] + lhs[3] * v[1] + lhs[6] * v[2], lhs[1] * v[0] + lhs[4] * v[1] + lhs[7] * v[2], lhs[2] * v[0] + lhs[5] * v[1] + lhs[8] * v[2]};
   }
}
