package unnamed;

import kotlin.Lazy;

/** Stand-in for kotlin.Lazy under a renamed name: wraps the stdlib lazy that BaseHolder makes. */
public final class LazyValue implements Lazy, uw3, LazyValue2 {
   private final Lazy delegate;

   public LazyValue(Lazy delegate) {
      this.delegate = delegate;
   }

   @Override
   public Object getValue() {
      return this.delegate.getValue();
   }

   @Override
   public boolean isInitialized() {
      return this.delegate.isInitialized();
   }
}
