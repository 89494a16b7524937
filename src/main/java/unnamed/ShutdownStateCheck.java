/*
 * A two-argument suspend lambda that turns a state value into a Boolean. invoke builds a fresh
 * instance through create with the value stored in argument, then runs invokeSuspend on it with
 * Unit. Kind 0 answers true unless the StoreState is a FailureResult2; any other kind answers true
 * only when the uu5 value is uu5.ShutDown.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ShutdownStateCheck extends ei7 implements mp2 {
    public Object argument;
    public final int kind;

    public ShutdownStateCheck(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.kind) {
            case 0:
                ShutdownStateCheck check = new ShutdownStateCheck(2, completion, 0);
                check.argument = value;
                return check;
            default:
                ShutdownStateCheck check2 = new ShutdownStateCheck(2, completion, 1);
                check2.argument = value;
                return check2;
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int kind = this.kind;
        Unit unit = p88.a;
        switch (kind) {
            case 0:
                // The casts require a StoreState for kind 0 and a uu5 for any other kind; a value
                // of the wrong type fails before any check runs.
                return ((ShutdownStateCheck) create((StoreState) value, (Continuation) completion)).invokeSuspend(unit);
            default:
                return ((ShutdownStateCheck) create((uu5) value, (Continuation) completion)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        boolean isShutDown = true;
        switch (kind) {
            case 0:
                ft2.u0(result);
                // A null argument is not an instance of FailureResult2, so it gives true.
                if (!(((StoreState) this.argument) instanceof FailureResult2)) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                ft2.u0(result);
                // The check compares by identity against uu5.ShutDown, so any other value, null
                // included, gives false.
                if (((uu5) this.argument) != uu5.ShutDown) {
                    isShutDown = false;
                }
                return Boolean.valueOf(isShutDown);
        }
    }
}
