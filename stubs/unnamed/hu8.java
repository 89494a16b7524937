package unnamed;

/** Stand-in for Material3's FabPlacement under its obfuscated name: the button's left and height in px; a is its height. */
public final class hu8 {
   public final int left;
   public final int height;

   public hu8(int left, int height) {
      this.left = left;
      this.height = height;
   }

   public int a() {
      return this.height;
   }
}
