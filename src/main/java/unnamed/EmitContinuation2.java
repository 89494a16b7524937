/*
 * Resumes a suspended emit on KeyMappingCollector: the resume value is kept in result, the sign
 * bit of state is set, and emit is called again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation2 extends gf1 {
    public final KeyMappingCollector emitter;
    public int state;
    public Object result;

    public EmitContinuation2(KeyMappingCollector keyMappingCollector, Continuation completion) {
        super(completion);
        this.emitter = keyMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
