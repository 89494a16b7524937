package unnamed;

/** Stand-in for androidx.lifecycle's CreationExtras under a renamed name: hands on to base. */
public final class ExtrasBundle extends androidx.lifecycle.viewmodel.CreationExtras {
   private final androidx.lifecycle.viewmodel.CreationExtras base;

   public ExtrasBundle(androidx.lifecycle.viewmodel.CreationExtras base) {
      this.base = base;
   }

   @Override
   public <T> T get(androidx.lifecycle.viewmodel.CreationExtras.Key<T> key) {
      return base.get(key);
   }
}
