/*
 * Adapts a one-argument callback into a three-argument suspend lambda that forwards the float
 * taken from its second argument to onChange. Each invoke builds a fresh instance, stores the
 * float in it and runs its body at once, so no value carries over between calls.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FloatSuspendLambda extends SuspendLambda implements Lambda3 {
    public float value;
    public final Lambda1 $onChange;

    public FloatSuspendLambda(Lambda1 onChange, Continuation continuation) {
        super(3, continuation);
        this.$onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is ignored, and obj2 must be a Number or the cast throws.
        float floatValue = ((Number) obj2).floatValue();
        // A new instance per call keeps value from being shared between concurrent invocations of
        // the same lambda object.
        FloatSuspendLambda floatSuspendLambda = new FloatSuspendLambda(this.$onChange, (Continuation) obj3);
        floatSuspendLambda.value = floatValue;
        Unit unit = Unit.INSTANCE;
        floatSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RuntimeHelpers.throwOnFailure(obj);
        // The stored float is boxed before the callback receives it, because Lambda1.invoke takes
        // an Object.
        float f = this.value;
        Float boxed = new Float(f);
        this.$onChange.invoke(boxed);
        return Unit.INSTANCE;
    }
}
