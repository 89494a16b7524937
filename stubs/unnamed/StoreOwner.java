package unnamed;

/** Stand-in for androidx.lifecycle's ViewModelStoreOwner under a renamed name: hands on to the owner the composition provides. */
public final class StoreOwner implements sd8 {
   private final sd8 owner;

   public StoreOwner(sd8 owner) {
      this.owner = owner;
   }

   public sd8 getOwner() {
      return owner;
   }

   @Override
   public androidx.lifecycle.ViewModelStore getViewModelStore() {
      return owner.getViewModelStore();
   }
}
