/*
 * Suspends until the wrapped deferred completes, returning its result untyped.
 */
package unnamed

import kotlinx.coroutines.Deferred

class DeferredAwaiter(
    val deferred: Deferred<*>,
) {
    suspend operator fun invoke(): Any? = deferred.await()
}
