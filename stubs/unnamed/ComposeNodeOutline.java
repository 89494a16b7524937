package unnamed;

/** Stand-in for an R8 outline of Compose's node update under a renamed name (UI host). */
public final class ComposeNodeOutline {
   private ComposeNodeOutline() {
   }

   // set(SetCompositeKeyHash, hash), then the node's init block (StringFormat.setKeyHash's outline)
   public static void setKeyHashAndApply(int hash, gr2 composer, ez setHash, gr2 composer2, d3 init) {
      StringFormat.setKeyHash(hash, composer, setHash, composer2, init);
   }
}
