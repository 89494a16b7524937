package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under a renamed name; the same base as gf1. */
public abstract class Continuation2 extends gf1 {
   public Continuation2(Continuation completion) {
      super(completion);
   }
}
