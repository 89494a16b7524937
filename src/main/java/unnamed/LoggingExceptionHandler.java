package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Coroutine handler that logs each failure, then delegates to the handler in the owner's context.
 */
public final class LoggingExceptionHandler extends AbstractContextElement implements CoroutineExceptionHandler {
    public final FailureReporter scope;
    public final ContextOwner context;

    public LoggingExceptionHandler(CoroutineContext.Key key, FailureReporter failureReporter, ContextOwner contextOwner) {
        super(key);
        this.scope = failureReporter;
        this.context = contextOwner;
    }

    @Override
    public final void handleException(CoroutineContext actionContext2, Throwable th) {
        ContextOwner owner = this.context;
        // Logging comes first, so the failure is recorded even when it is rethrown below.
        ErrorLogger.log(new LogActions(25, this.scope, owner), th);
        // Hand the failure on to a handler installed in the owner's context, else rethrow
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        CoroutineExceptionHandler handler = (CoroutineExceptionHandler) owner.coroutineContext.get(key);
        if (handler == null) {
            throw rethrow(th);
        }
        handler.handleException(actionContext2, th);
    }

    // Throws a failure as it is: Kotlin's handleException declares no checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
