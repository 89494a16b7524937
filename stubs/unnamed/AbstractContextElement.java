package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlin.coroutines.AbstractCoroutineContextElement under a renamed name. */
public abstract class AbstractContextElement extends AbstractCoroutineContextElement {
   public AbstractContextElement(CoroutineContext.Key key) {
      super(key);
   }
}
