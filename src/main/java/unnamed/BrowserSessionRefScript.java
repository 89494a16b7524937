/*
 * Builds coroutine lambdas that take three arguments and work in one of two modes, chosen by
 * `variant`. In mode 0 the lambda takes a session token and a ref name, and returns a selector
 * string for that ref. In mode 1 it takes two strings and returns them wrapped in a `w85`.
 * `invoke` never runs on the receiver. It copies the arguments into a fresh instance's fields and
 * then calls that instance's `invokeSuspend`, which reads them back.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import top.meltador.taixu.runtime.browser.BrowserSessionToken;

public final class BrowserSessionRefScript extends ei7 implements np2 {
    public String ref;
    public final int variant;
    public String value;

    /**
     * Mode 1 constructor. `ref` and `value` stay unset until `invoke` fills them on a new
     * instance.
     */
    public BrowserSessionRefScript(int arity, Continuation continuation) {
        super(arity, continuation);
        variant = 1;
    }

    /**
     * Mode 0 constructor. `value` is captured once and copied into every instance that `invoke`
     * creates.
     */
    public BrowserSessionRefScript(String value, Continuation continuation) {
        super(3, continuation);
        variant = 0;
        this.value = value;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int variant = this.variant;
        Unit unit = p88.a;
        switch (variant) {
            case 0:
                {
                    BrowserSessionToken token = (BrowserSessionToken) first;
                    String refName = (String) second;
                    Continuation continuation = (Continuation) third;
                    // A new instance per call keeps the per-call `ref` out of the shared receiver,
                    // so concurrent calls cannot overwrite each other's ref name.
                    BrowserSessionRefScript script = new BrowserSessionRefScript(value, continuation);
                    script.ref = refName;
                    return script.invokeSuspend(unit);
                }
            default:
                {
                    String firstText = (String) first;
                    String secondText = (String) second;
                    Continuation continuation = (Continuation) third;
                    // The arity is fixed at 3 here to match the three arguments `invoke` receives.
                    BrowserSessionRefScript script = new BrowserSessionRefScript(3, continuation);
                    script.ref = firstText;
                    script.value = secondText;
                    return script.invokeSuspend(unit);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0:
                {
                    // Only `value` is checked for null: a null `value` yields the empty string
                    // even when `ref` is set.
                    String refName = ref;
                    ft2.u0(result);
                    // CSS selector for the element tagged with this ref
                    return value != null ? di5.l("[data-taixu-ref='", refName, "']") : "";
                }
            default:
                {
                    String firstText = ref;
                    String secondText = value;
                    ft2.u0(result);
                    return new w85(firstText, secondText);
                }
        }
    }
}
