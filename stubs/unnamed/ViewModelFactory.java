package unnamed;

/** Stand-in for androidx.lifecycle's ViewModelProvider.Factory under a renamed name: hands on to a factory. */
public final class ViewModelFactory implements od8 {
   private final androidx.lifecycle.ViewModelProvider.Factory factory;

   public ViewModelFactory(androidx.lifecycle.ViewModelProvider.Factory factory) {
      this.factory = factory;
   }

   @Override
   public androidx.lifecycle.ViewModel create(kotlin.reflect.KClass modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
      return factory.create(modelClass, extras);
   }
}
