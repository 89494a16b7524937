package unnamed;

/** Stand-in for a library value holder under a renamed name: it keeps the int it is made with. */
public final class ZeroHolder {
   public final int value;

   public ZeroHolder(int value) {
      this.value = value;
   }
}
