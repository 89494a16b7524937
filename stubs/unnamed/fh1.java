package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Stand-in for androidx.lifecycle CreationExtras under its obfuscated name: hands on to base. */
public final class fh1 extends CreationExtras {
   private final CreationExtras base;

   public fh1(CreationExtras base) {
      this.base = base;
   }

   @Override
   public <T> T get(CreationExtras.Key<T> key) {
      return this.base.get(key);
   }
}
