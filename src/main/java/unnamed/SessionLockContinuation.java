/*
 * Resumes BrowserController.withSession after a suspension: invokeSuspend stores the incoming
 * result, sets the top bit of label while keeping its low bits, and calls withSession again with a
 * null first argument and this continuation.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

import top.meltador.taixu.runtime.browser.BrowserSessionToken;

public final class SessionLockContinuation extends Continuation2 {
    public Mutex sessionMutex;
    public Object result;
    public int label;
    public BrowserSessionToken sessionToken;
    public final BrowserController owner;

    public SessionLockContinuation(BrowserController sessionManager, Continuation2 completion) {
        super(completion);
        this.owner = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.withSession(null, this);
    }
}
