package unnamed;

/** Stand-in for Coil's Size under its obfuscated name: a width and a height. */
public final class y17 {
   public final ov1 width;
   public final ov1 height;

   public y17(ov1 width, ov1 height) {
      this.width = width;
      this.height = height;
   }
}
