package unnamed;

/** Stand-in for an R8-merged object class under its obfuscated name; kind 21 is qs2's traverse key. */
public final class wn1 {
   public final int kind;

   public wn1(int kind) {
      this.kind = kind;
   }
}
