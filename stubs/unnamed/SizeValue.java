package unnamed;

/** Stand-in for Compose's Offset boxed under a renamed name: x in the high 32 bits and y in the low, as float bits. */
public final class SizeValue {
   public final long packed;

   public SizeValue(long packed) {
      this.packed = packed;
   }
}
