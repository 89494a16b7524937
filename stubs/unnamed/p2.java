package unnamed;

/** Stand-in for kotlin's AbstractMutableSet under its obfuscated name (R8 gave its constructor a kind). */
public abstract class p2 extends kotlin.collections.AbstractMutableSet {
   public p2(int kind) {
   }
}
