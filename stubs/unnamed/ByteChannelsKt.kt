package unnamed

import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteWriteChannel

/**
 * Stand-in for Ktor's ByteChannelsKt under the name MultiActionLambda2 calls (cases 0 and 1): R8 merged
 * the completion lambdas of Ktor's channel copy into the app; the served Ktor runs its own, so nothing
 * in the app calls these.
 */
object ByteChannelsKt {
    @JvmStatic
    fun a(first: ByteWriteChannel, second: ByteWriteChannel, cause: Throwable?): Any? =
        throw UnsupportedOperationException("Ktor's channel copy lambda runs inside Ktor")

    @JvmStatic
    fun b(first: ByteChannel, second: ByteChannel, cause: Throwable?): Any? =
        throw UnsupportedOperationException("Ktor's channel copy lambda runs inside Ktor")
}
