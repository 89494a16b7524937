package unnamed;

/**
 * Holds a payload with its int index and has no equals or hashCode.
 */
public final class IndexedItem {

   public final int index;
   public final ItemPayload payload;
   // the value at the index (kotlin's IndexedValue.value); the payload when it is one
   public final Object value;

   public IndexedItem(int index, ItemPayload payload) {
      super();
      this.index = index;
      this.payload = payload;
      this.value = payload;
   }

   public IndexedItem(int index, Object value) {
      this.index = index;
      this.payload = value instanceof ItemPayload ? (ItemPayload) value : null;
      this.value = value;
   }
}
