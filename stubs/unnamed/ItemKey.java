package unnamed;

/** Stand-in for a renamed key class: the key made from one item, equal when the items are equal. */
public final class ItemKey {
   public final ItemValue item;

   public ItemKey(ItemValue item) {
      this.item = item;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof ItemKey && java.util.Objects.equals(((ItemKey) other).item, this.item);
   }

   @Override
   public int hashCode() {
      return java.util.Objects.hashCode(this.item);
   }
}
