/*
 * Holds a vector of polynomials, each with 256 int coefficients, and applies arithmetic to all of
 * them at once. The operations are reduction and adding back of the modulus 8380417, forward and
 * inverse number-theoretic transforms, and splitting into high and low parts. The length comes
 * from a PolyReader, and each Poly is also built from that same reader. The transforms replace
 * each polynomial's coefficient array with a transformed copy, while the other methods edit the
 * arrays in place.
 */
package unnamed;

public final class PolyVector {
   public final int kind;
   public final Poly[] polys;

   public PolyVector(PolyReader reader, int kind) {
      this.kind = kind;
      int length;
      // Kind 1 sizes the vector by reader.cols and any other kind by reader.rows; kind also
      // chooses the toString format.
      switch (kind) {
         case 1:
            length = reader.cols;
            this.polys = new Poly[length];

            for (int i1 = 0; i1 < length; i1++) {
               this.polys[i1] = new Poly(reader);
            }

            return;
         default:
            length = reader.rows;
            this.polys = new Poly[length];

            for (int i1 = 0; i1 < length; i1++) {
               this.polys[i1] = new Poly(reader);
            }

      }
   }

   // Adds the modulus to every negative coefficient
   public void caddq() {
      int p = 0;

      while (true) {
         Poly[] polys = this.polys;
         if (p >= polys.length) {
            return;
         }

         Poly poly = polys[p];

         for (int i = 0; i < 256; i++) {
            int[] coeffs = (int[])poly.coeffs;
            // coeffs[i] >> 31 is -1 for a negative value and 0 otherwise, so the modulus is added
            // only to negatives; for example, -5 becomes 8380412.
            coeffs[i] += coeffs[i] >> 31 & 8380417;
         }

         p++;
      }
   }

   // Reduces every coefficient modulo 8380417
   public void reduce() {
      int p = 0;

      while (true) {
         Poly[] polys = this.polys;
         if (p >= polys.length) {
            return;
         }

         Poly poly = polys[p];

         for (int i = 0; i < 256; i++) {
            int[] coeffs = (int[])poly.coeffs;
            // Adding 2^22 and shifting by 23 divides by 2^23, just above the modulus, rounding to
            // nearest. For example, 8380427 gives quotient 1 and becomes 10, while -10 gives 0 and
            // stays -10, so results can be negative.
            coeffs[i] -= (coeffs[i] + 4194304 >> 23) * 8380417;
         }

         p++;
      }
   }

   public void inverseNtt() {
      int p = 0;

      while (true) {
         Poly[] polys = this.polys;
         if (p >= polys.length) {
            return;
         }

         Poly poly = polys[p];
         int[] coeffs = (int[])poly.coeffs;
         // The transform works on a copy and swaps it in only after all layers finish.
         int[] a = NodeLayoutUtils.copyOf(coeffs, coeffs.length);
         int k = 256;

         int len;
         for (len = 1; len < 256; len <<= 1) {
            int j;
            for (int start = 0; start < 256; start = j + len) {
               // Layers run len = 1, 2, ..., 128, using 128 + 64 + ... + 1 = 255 negated zetas
               // read from index 255 down to 1. Each butterfly stores the sum and multiplies the
               // difference by z.
               int z = NttTables.zetas[--k] * -1;

               for (j = start; j < start + len; j++) {
                  int t = a[j];
                  a[j] += a[j + len];
                  a[j + len] = ModArithmetic.montgomeryReduce((long)z * (t - a[j + len]));
               }
            }
         }

         for (len = 0; len < 256; len++) {
            a[len] = ModArithmetic.montgomeryReduce((long)a[len] * 41978L);
         }

         poly.coeffs = a;
         p++;
      }
   }

   public void forwardNtt() {
      int p = 0;

      while (true) {
         Poly[] polys = this.polys;
         if (p >= polys.length) {
            return;
         }

         Poly poly = polys[p];
         int[] coeffs = (int[])poly.coeffs;
         int[] a = NodeLayoutUtils.copyOf(coeffs, coeffs.length);
         int k = 0;

         int len;
         for (len = 128; len > 0; len >>>= 1) {
            int j;
            for (int start = 0; start < 256; start = j + len) {
               // Layers run len = 128, 64, ..., 1 and read zetas[1] to zetas[255] in order;
               // zetas[0] is never read because k is incremented before the read.
               int z = NttTables.zetas[++k];

               for (j = start; j < start + len; j++) {
                  // In this butterfly, t is z times the upper coefficient, reduced, and then the
                  // pair becomes a[j] - t and a[j] + t.
                  int t = ModArithmetic.montgomeryReduce((long)z * a[j + len]);
                  a[j + len] = a[j] - t;
                  a[j] += t;
               }
            }
         }

         poly.coeffs = a;
         p++;
      }
   }

   // Splits every coefficient into a high part (kept here) and a low part (stored in t)
   public void power2Round(PolyVector t) {
      int i = 0;

      while (true) {
         Poly[] polys = this.polys;
         if (i >= polys.length) {
            return;
         }

         Poly poly = polys[i];
         // t must hold at least as many polynomials as this vector, since it is indexed in step
         // with it.
         Poly n2 = t.polys[i];
         int[] coeffs = (int[])poly.coeffs;
         int[] lowCoeffs = (int[])n2.coeffs;

         for (int j = 0; j < 256; j++) {
            int a1 = coeffs[j];
            // Rounds the coefficient to a multiple of 2^13, with ties going down. For example,
            // 12288 gives high 1 and low 4096, and 12289 gives high 2 and low -4095, so low parts
            // stay within -4095 to 4096.
            int a0 = a1 + 4095 >> 13;
            coeffs[j] = a0;
            lowCoeffs[j] = a1 - (a0 << 13);
         }

         ++i;
      }
   }

   @Override
   public final String toString() {
      String s;
      String s2;
      Poly poly;
      int i;
      // For two entries, kind 0 gives an opening bracket, index 0, a space, the first polynomial,
      // a comma and a newline, then index 1, the second polynomial and a closing bracket. Other
      // kinds put a newline before the bracket and prefix each index with Inner Matrix.
      switch (this.kind) {
         case 0:
            s2 = "[";
            i = 0;

            while (true) {
               s = s2;
               if (i >= this.polys.length) {
                  return s.concat("]");
               }

               s = new StringBuilder(s2).append(i).append(" ").toString();
               poly = this.polys[i];
               s = s.concat(poly.toString());
               if (i != this.polys.length - 1) {
                  s = s.concat(",\n");
               }

               s2 = s;
               ++i;
            }
         default:
            s2 = "\n[";
            i = 0;

            while (true) {
               s = s2;
               if (i >= this.polys.length) {
                  return s.concat("]");
               }

               s = new StringBuilder(s2).append("Inner Matrix ").append(i).append(" ").toString();
               poly = this.polys[i];
               s = s.concat(poly.toString());
               if (i != this.polys.length - 1) {
                  s = s.concat(",\n");
               }

               s2 = s;
               ++i;
            }
      }
   }
}
