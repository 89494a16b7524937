package unnamed;

/** Stand-in for an R8 outline of Compose's node setup under its obfuscated name (UI host). */
public final class fa1 {
   private fa1() {
   }

   // set(SetCompositeKeyHash, hash), then the node's init block
   public static void j(int hash, gr2 composer, NodeUpdater setHash, gr2 composer2, NodeCallback init) {
      oy2.K((ez) setHash, composer, Integer.valueOf(hash));
      oy2.I(composer2, (ez) init);
   }

   // data-class hashCode step for a float
   public static int b(float value, int hash, int multiplier) {
      return (hash + Float.hashCode(value)) * multiplier;
   }

   // String concatenation outline: value, then suffix
   public static String e(int value, String suffix) {
      return value + suffix;
   }

   // set(SetCompositeKeyHash, hash), then the node's init block, under SubagentSettingsContent's types
   public static void j(int hash, gr2 composer, SlotSetter setHash, gr2 composer2, HashSlotSetter init) {
      oy2.K((ez) setHash, composer, Integer.valueOf(hash));
      oy2.I(composer2, (ez) init);
   }
}
