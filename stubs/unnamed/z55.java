package unnamed;

/** Stand-in for Compose UI's Outline.Generic under its obfuscated name: any path. */
public final class z55 extends ar2 {
   public final jn0 c;

   public z55(jn0 path) {
      this.c = path;
   }
}
