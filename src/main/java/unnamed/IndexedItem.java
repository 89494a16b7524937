package unnamed;

/**
 * Holds a payload with its int index and has no equals or hashCode.
 */
public final class IndexedItem {

   public final int index;
   public final ItemPayload payload;

   public IndexedItem(int index, ItemPayload payload) {
      super();
      this.index = index;
      this.payload = payload;
   }
}
