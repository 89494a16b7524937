/*
 * Three-argument suspend lambda that turns a RuntimeStatus and a String into a w85 pairing the
 * same String with whether the status is RuntimeStatus.Ready. invoke never runs on the receiver
 * itself. It builds a fresh instance with the same mode, fills in value and text, and runs
 * invokeSuspend on that instance at once, so the receiver's own fields are left as they were.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TypeCheckContinuation extends ei7 implements np2 {

    public String text;
    public final int mode;
    public RuntimeStatus value;

    public TypeCheckContinuation(int arity, Continuation continuation, int mode) {
        super(arity, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value, Object text, Object continuation) {
        int mode = this.mode;
        Unit unit = p88.a;
        RuntimeStatus harnessValue = (RuntimeStatus) value;
        String string = (String) text;
        Continuation completion = (Continuation) continuation;
        switch (mode) {
            case 0: {
                TypeCheckContinuation lambda = new TypeCheckContinuation(3, completion, 0);
                lambda.value = harnessValue;
                lambda.text = string;
                return lambda.invokeSuspend(unit);
            }
            default: {
                TypeCheckContinuation lambda = new TypeCheckContinuation(3, completion, 1);
                lambda.value = harnessValue;
                lambda.text = string;
                return lambda.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Both modes build the same result; mode only decides which mode the fresh instance
        // created in invoke receives.
        switch (this.mode) {
            case 0: {
                RuntimeStatus current = this.value;
                String string = this.text;
                ft2.u0(object);
                return new w85(Boolean.valueOf(current instanceof RuntimeStatus.Ready), string);
            }
            default: {
                RuntimeStatus current = this.value;
                String str = this.text;
                ft2.u0(object);
                return new w85(Boolean.valueOf(current instanceof RuntimeStatus.Ready), str);
            }
        }
    }
}
