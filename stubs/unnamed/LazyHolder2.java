package unnamed;

/** Stand-in for dagger.internal.DoubleCheck's lazy under a renamed name. */
public final class LazyHolder2 {
   private LazyHolder2() {
   }

   public static dagger.Lazy of(dagger.internal.Provider provider) {
      return dagger.internal.DoubleCheck.lazy(provider);
   }
}
