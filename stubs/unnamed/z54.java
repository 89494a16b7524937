package unnamed;

/** Stand-in for androidx.loader's LoaderViewModel under its obfuscated name: b its loaders, c the factory that makes it. */
public final class z54 extends androidx.lifecycle.ViewModel {
   public static final androidx.lifecycle.ViewModelProvider.Factory c = new androidx.lifecycle.ViewModelProvider.Factory() {
      @Override
      public androidx.lifecycle.ViewModel create(kotlin.reflect.KClass modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
         return new z54();
      }
   };

   public final g77 b = new g77();
}
