package unnamed;

/** Stand-in for kotlinx.collections.immutable's TrieNodeKeysIterator under its obfuscated name (R8 gave it a kind). */
public final class t38 extends s38 {
   public t38(int kind) {
   }
}
