/*
 * Holds a network client and a logger for two helpers. runInIo hands a block, wrapped in
 * ToolProgress, to withContext on the IO dispatcher. deleteSilently removes a file tree and logs
 * any failure instead of letting it escape.
 */
package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class FileCleaner {
    /**
     * Accepts names that start with a lowercase letter or digit, followed by 1 to 63 lowercase
     * letters, digits or hyphens, so 2 to 64 characters in all.
     */
    public static final CommandPattern NAME_PATTERN = new CommandPattern("[a-z0-9][a-z0-9-]{1,63}");
    public static final Companion Companion = new Companion();
    public final NetworkClient store;
    public final AppLogger logger;

    public FileCleaner(NetworkClient client, AppLogger l) {
        // Each getClass call serves as a null check, throwing before either field is assigned.
        client.getClass();
        l.getClass();
        this.store = client;
        this.logger = l;
    }

    /**
     * Returns what withContext returns, which is either the result or the coroutine suspension
     * marker.
     */
    public final Object runInIo(IoBlock block, Continuation2 continuation) {
        return BuildersKt.withContext(
                Dispatchers.getIO(),
                new ToolProgress(this, block, null, 10),
                continuation
        );
    }

    public final void deleteSilently(File file, String type) {
        Object result;
        try {
            FileOps.deleteRecursively(file);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            // Every Throwable, including Errors, becomes a failure value, so the deletion itself
            // never throws out of this method.
            result = new FailureWrapper(e);
        }
        Throwable throwable = SuccessResult.exceptionOrNull(result);
        // Only a failure is logged, with a message naming the type and the file.
        if (throwable != null) {
            String message = "清理失败（" + type + "）：" + file;
            this.logger.logError(message, throwable);
        }
    }

    /** The class's companion, as ComponentProvider reads it. */
    public static final class Companion {
        /**
         * The private constructor keeps the single Companion field as the only instance.
         */
        private Companion() {
        }
    }
}
