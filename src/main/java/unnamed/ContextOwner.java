package unnamed;

import kotlin.coroutines.CoroutineContext;

/** What LoggingExceptionHandler hands a failure on to: the context whose handler gets it. */
public final class ContextOwner {
   public final CoroutineContext coroutineContext;

   public ContextOwner(CoroutineContext coroutineContext) {
      this.coroutineContext = coroutineContext;
   }
}
