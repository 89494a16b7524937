package unnamed;

/** Stand-in for Compose's SemanticsPropertyReceiver under a renamed name: put sets one semantics property. */
public interface PointerEvent2 {
   void put(SemanticsKey key, Object value);

   // SwitchFunction: put under a second name
   default void process(SemanticsKey key, Object value) {
      put(key, value);
   }
}
