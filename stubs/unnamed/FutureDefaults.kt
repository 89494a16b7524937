package unnamed

import java.util.concurrent.CompletableFuture

/** Stand-in for the cancellation lambda of kotlinx.coroutines' CompletableFuture.await (private in the library): the future is cancelled. */
object FutureDefaults {
    @JvmStatic
    fun a(future: CompletableFuture<*>, cause: Throwable?): Any {
        future.cancel(false)
        return Unit
    }
}
