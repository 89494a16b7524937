/*
 * Runs one bitmap decode while holding a permit from a shared Semaphore, so the semaphore caps how
 * many decodes run at once. The public constructors fix kind: 1 for an ImageDecoder.Source with an
 * AutoCloseable, 0 for a SourceHolder with a ResultHandler2. decode() then dispatches on kind, and
 * each path returns a DecodeResult.
 */
package unnamed

import android.graphics.ImageDecoder
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

class BitmapDecoder2 private constructor(
    // 0: decode through the source holder, 1: decode an ImageDecoder.Source
    val kind: Int,
    val source: Any,
    val closeable: Any,
    val callback: Listener2,
    val semaphore: Semaphore,
) {
    constructor(
        source: ImageDecoder.Source,
        closeable: AutoCloseable,
        callback: Listener2,
        semaphore: Semaphore,
    ) : this(kind = 1, source, closeable, callback, semaphore)

    constructor(
        source: SourceHolder,
        callback: Listener2,
        semaphore: Semaphore,
        closeable: ResultHandler2,
    ) : this(kind = 0, source, closeable, callback, semaphore)

    suspend fun decode(): DecodeResult = when (kind) {
        0 -> decodeFromHolder()
        else -> decodeImage()
    }

    private suspend fun decodeFromHolder(): DecodeResult {
        // The permit is released in finally, so a decode that fails or is cancelled still frees
        // its slot for other callers.
        semaphore.acquire()
        try {
            return runInterruptible(block = RunnableTask(10, this)) as DecodeResult
        } finally {
            semaphore.release()
        }
    }

    private suspend fun decodeImage(): DecodeResult {
        semaphore.acquire()
        try {
            val resource = closeable as AutoCloseable
            // use closes the resource whether decodeBitmap returns or throws.
            return resource.use {
                val signal = CancelFlag()
                val bitmap = ImageDecoder.decodeBitmap(
                    source as ImageDecoder.Source,
                    DecoderListener(this, signal),
                )
                DecodeResult(BitmapHolder(bitmap), signal.flag)
            }
        } finally {
            semaphore.release()
        }
    }
}
