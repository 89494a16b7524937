package unnamed;

/** Stand-in for androidx.lifecycle's CreationExtras under its obfuscated name: b is Empty. */
public final class eh1 {
   public static final eh1 b = new eh1(androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE);

   public final androidx.lifecycle.viewmodel.CreationExtras extras;

   public eh1(androidx.lifecycle.viewmodel.CreationExtras extras) {
      this.extras = extras;
   }
}
