package unnamed;

/** The value LazyHolder's state starts with: the id it is made from. */
public final class LazyHolderValue {
   public final int id;

   public LazyHolderValue(int id) {
      this.id = id;
   }
}
