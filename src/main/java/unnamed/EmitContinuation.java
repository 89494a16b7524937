/*
 * Resumption frame for MappingCollector.emit: when resumed, it stores the result, sets the sign
 * bit of labelBits and calls emit again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends Continuation2 {

   public final MappingCollector emitter;
   public int labelBits;
   public Object result;

   public EmitContinuation(MappingCollector emitter, Continuation completion) {
      super(completion);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.emitter.emit(null, this);
   }
}
