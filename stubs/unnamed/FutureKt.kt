package unnamed

import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.Deferred

/** Stand-in for kotlinx-coroutines' FutureKt under the name MultiActionLambda2 calls (case 13): a completion lambda of Deferred.asCompletableFuture; the served library runs its own. */
object FutureKt {
    @JvmStatic
    fun d(future: CompletableFuture<*>, deferred: Deferred<*>, cause: Throwable?): Any? =
        throw UnsupportedOperationException("kotlinx-coroutines' future lambda runs inside the library")
}
