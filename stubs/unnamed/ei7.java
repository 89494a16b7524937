package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name. */
public abstract class ei7 extends SuspendLambda {
   public ei7(int arity, Continuation completion) {
      super(arity, completion);
   }
}
