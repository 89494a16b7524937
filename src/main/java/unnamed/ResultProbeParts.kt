package unnamed

// What ResultProbeLambda (a DataStore read of the current data with its version) reads that the first commit does not hold.

/** The store ResultProbeLambda reads: its state, its version reader and its read of the data. The first commit holds no such store. */
interface ProbeService {
    val store: kotlinx.coroutines.flow.StateFlow<Any?>

    fun codeReader(): VersionReader

    suspend fun fetchResult(flag: Boolean): Any?
}

/** Reads the store's current version. */
interface VersionReader {
    suspend fun read(): Int
}

/** Runs a block under the store's lock. */
interface BlockRunner {
    suspend fun execute(block: suspend () -> Any?): Any?
}

/** The block ResultProbeLambda runs under the lock ([kind] 3): its body is not in the first commit. */
@Suppress("FunctionName")
fun ProbeQueryBlock(kind: Int, completion: Any?): suspend () -> Any? = { notInFirstCommit("ProbeQueryBlock kind $kind") }

/** DataStore's data state: a value, its hash and the version it was read at (ResultProbeLambda names it SuccessResult, the build's Result). */
class StoreData(val value: Any?, val hashCode: Int, val version: Int)

/** DataStore's read failure: the error and the version it happened at. */
class CancelledResult(val error: Throwable, val version: Int)
