package unnamed;

/** Stand-in for androidx.collection's SparseArrayCompat under its obfuscated name: e its keys, V its size. */
public final class g77 {
   public int[] e = new int[0];
   public Object[] values = new Object[0];
   public int V;

   // valueAt(index)
   public Object c(int index) {
      return values[index];
   }
}
