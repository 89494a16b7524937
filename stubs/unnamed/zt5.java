package unnamed;

/** Stand-in for Coil's RealSizeResolver under its obfuscated name: one fixed size. */
public final class zt5 implements i27 {
   public final y17 size;

   public zt5(y17 size) {
      this.size = size;
   }
}
