package unnamed;

/** Stand-in for BouncyCastle's ML-DSA engine under a renamed name: the vector sizes of its parameter set, rows (k) and cols (l). */
public abstract class PolyReader {
   public final int rows;
   public final int cols;

   protected PolyReader(int rows, int cols) {
      this.rows = rows;
      this.cols = cols;
   }
}
