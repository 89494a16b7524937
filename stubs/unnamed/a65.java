package unnamed;

/** Stand-in for Compose UI's Outline.Rectangle under its obfuscated name. */
public final class a65 extends ar2 {
   public final kv5 c;

   public a65(kv5 rect) {
      this.c = rect;
   }
}
