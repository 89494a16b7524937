package unnamed;

import org.bouncycastle.math.ec.ECPoint;

/**
 * Stand-in for BouncyCastle's cache-safe lookup tables under a renamed name (R8 merged them; kind 29 is sect409's):
 * count points packed as their x and y words, 7 longs each.
 */
public final class PackedLookupTable implements PointLookupTable {
   private final BinaryCurve curve;
   private final int count;
   private final long[] table;
   private final int kind;

   public PackedLookupTable(BinaryCurve curve, int count, long[] table, int kind) {
      this.curve = curve;
      this.count = count;
      this.table = table;
      this.kind = kind;
   }

   @Override
   public int getSize() {
      return this.count;
   }

   // every entry is read, so the time does not depend on the index
   @Override
   public ECPoint lookup(int index) {
      long[] x = new long[7];
      long[] y = new long[7];
      int offset = 0;
      for (int i = 0; i < this.count; i++) {
         long mask = ((i ^ index) - 1) >> 31;
         for (int j = 0; j < 7; j++) {
            x[j] ^= this.table[offset + j] & mask;
            y[j] ^= this.table[offset + 7 + j] & mask;
         }
         offset += 14;
      }
      return this.curve.createPoint(new Sect409FieldElement(x), new Sect409FieldElement(y));
   }

   @Override
   public ECPoint lookupVar(int index) {
      long[] x = new long[7];
      long[] y = new long[7];
      System.arraycopy(this.table, index * 14, x, 0, 7);
      System.arraycopy(this.table, index * 14 + 7, y, 0, 7);
      return this.curve.createPoint(new Sect409FieldElement(x), new Sect409FieldElement(y));
   }
}
