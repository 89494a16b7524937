package unnamed;

import uihost.Locals;

/** Stand-in for LocalViewModelStoreOwner under its obfuscated name (UI host). */
public final class e94 {
   private e94() {
   }

   // LocalViewModelStoreOwner.current
   public static sd8 a(gr2 composer) {
      return (sd8) composer.k(Locals.viewModelStoreOwner);
   }
}
