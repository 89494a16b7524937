package unnamed;

/** R8 string-concatenation outlines under a renamed name. */
public final class StringFormat {
   private StringFormat() {
   }

   public static String concat(Object value, String suffix) {
      return value + suffix;
   }

   // data-class hashCode step for a float
   public static int hashFloat(float value, int hash, int multiplier) {
      return (hash + Float.hashCode(value)) * multiplier;
   }

   // a replace group around stringResource(id)
   public static String stringInGroup(gr2 composer, int key, int id, gr2 composer2, boolean isNode) {
      composer.e0(key);
      String text = ft2.q0(id, composer2);
      composer.r(isNode);
      return text;
   }

   // the outlined compositeKeyHash update of a new node, as fa1.j
   public static void updateKeyHash(int hash, gr2 composer, Object setKeyHash, gr2 composer2, Object apply) {
      fa1.j(hash, composer, (NodeUpdater) setKeyHash, composer2, (NodeCallback) apply);
   }

   // set(SetCompositeKeyHash, hash), then the node's init block (as fa1.j)
   public static void setKeyHash(int hash, gr2 composer, ez setHash, gr2 composer2, d3 init) {
      oy2.K(setHash, composer, Integer.valueOf(hash));
      oy2.I(composer2, init);
   }

   // the string template "$count$suffix" (ComposeLambda2)
   public static String join(int count, String suffix) {
      return count + suffix;
   }

   // ScreenContent: the same with the setters under their renamed types
   public static void setKeyHash(int hash, gr2 composer, NodeSetter setHash, gr2 composer2, NodeUpdater init) {
      oy2.K((ez) setHash, (gr2) composer, Integer.valueOf(hash));
      oy2.I((gr2) composer2, (ez) init);
   }
}
