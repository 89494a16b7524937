package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Stand-in for an R8-merged Kotlin function reference under a renamed name: the database builder's
 * reference to Room's compatTransactionCoroutineExecute, handed to the connection manager, whose
 * runtime runs transactions itself.
 */
public final class TransactionFunctionRef extends FunctionReferenceImpl {
   public final int kind;

   public TransactionFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }
}
