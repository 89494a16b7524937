package unnamed;

/** Stand-in for androidx.lifecycle's ViewModelProvider under its obfuscated name: hands on to the served one. */
public final class hl1 {
   private final androidx.lifecycle.ViewModelProvider provider;

   public hl1(qd8 store, androidx.lifecycle.ViewModelProvider.Factory factory, eh1 extras) {
      this.provider = androidx.lifecycle.ViewModelProvider.Companion.create(store, factory, extras.extras);
   }

   // get(modelClass, key)
   public androidx.lifecycle.ViewModel r(kotlin.reflect.KClass modelClass, String key) {
      return provider.get(key, modelClass);
   }
}
