package unnamed

/** Stand-in for kotlinx-coroutines-android's HandlerContext under the name MultiActionLambda2 calls (case 14): a cancellation lambda of its delayed resume; the served library runs its own. */
class HandlerContext private constructor() {
    companion object {
        @JvmStatic
        fun u(context: HandlerContext, task: ck, cause: Throwable?): Any? =
            throw UnsupportedOperationException("kotlinx-coroutines-android's lambda runs inside the library")
    }
}
