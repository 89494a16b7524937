package unnamed

import java.io.File

/** Stand-in for Ktor's FileChannelsKt under the name MultiActionLambda2 calls (case 11): a lambda of Ktor's file channels; the served Ktor runs its own. */
object FileChannelsKt {
    @JvmStatic
    fun b(holder: oi7, file: File, cause: Throwable?): Any? =
        throw UnsupportedOperationException("Ktor's file channel lambda runs inside Ktor")
}
