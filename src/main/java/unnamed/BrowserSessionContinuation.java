/*
 * Continuation object for BrowserController.awaitSession: it stores a label, the resumed result,
 * the coordinator, and a session key and token in public fields.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import top.meltador.taixu.runtime.browser.BrowserSessionToken;

public final class BrowserSessionContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BrowserController coordinator;
    public String sessionKey;
    public BrowserSessionToken sessionToken;

    public BrowserSessionContinuation(BrowserController coordinator, ContinuationImpl continuation) {
        super(continuation);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, then re-enters awaitSession passing only this object.
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.awaitSession(null, null, null, null, this);
    }
}
