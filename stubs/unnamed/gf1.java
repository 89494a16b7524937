package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its obfuscated name. */
public abstract class gf1 extends ContinuationImpl {
   public gf1(Continuation completion) {
      super(completion);
   }
}
