package unnamed;

import dagger.internal.Provider;

/**
 * Stand-in for dagger.internal.DelegateFactory: a provider bound after it is handed out, its
 * delegate set once by the component.
 */
public final class DelegatingProvider implements Provider<Object> {
   public Provider delegate;

   @Override
   public Object get() {
      if (this.delegate == null) {
         throw new IllegalStateException();
      }
      return this.delegate.get();
   }
}
