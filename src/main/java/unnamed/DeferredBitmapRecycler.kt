/*
 * Wraps a shared deferred bitmap; every method suspends until it completes.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CompletableDeferred

class DeferredBitmapRecycler(private val deferred: CompletableDeferred<Bitmap?>) {
    suspend fun awaitResult(): Bitmap? = deferred.await()

    suspend fun awaitCompletion(): Boolean {
        deferred.await()
        return true
    }

    suspend fun recycleBitmap() {
        // A null result is skipped and nothing is recycled.
        deferred.await()?.recycle()
    }
}
