package unnamed;

/** Stand-in for LocalViewModelStoreOwner under a renamed holder (UI host). */
public final class ViewModelOwners {
   private ViewModelOwners() {
   }

   // LocalViewModelStoreOwner.current: null when the composition provides none
   public static StoreOwner current(UiComposer composer) {
      sd8 owner = e94.a(composer);
      return owner == null ? null : new StoreOwner(owner);
   }
}
