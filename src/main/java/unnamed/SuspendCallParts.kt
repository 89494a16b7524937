package unnamed

/** The owner SuspendCallContinuation resumes: its class is not in the first commit. */
interface OwnerScope {
    suspend fun resume(first: Any?, second: Any?): Any? = NotInFirstCommit("the owner's resume").invoke()
}

/** The source a decoder reads (SuspendCallContinuation, BitmapDecoder2): its class is not in the first commit. */
class SourceHolder
