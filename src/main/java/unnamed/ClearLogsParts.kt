package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

// ClearLogsAction's request form (modes 0 and 1) and StringLauncher: no first-commit file builds them; the view model that
// holds the two pending requests and the jobs they launch are not in the first commit.

/** What StringLauncher hands a request's key to: [start] (mode 0) or [select] (other modes). */
interface Repository {
    suspend fun start(id: String)

    suspend fun select(id: String)
}

/** The pending request of the first kind (ClearLogsAction mode 0): not in the first commit. */
val CoroutineScopeHolder.primaryRequest: MutableStateFlow<String?>
    get() = NotInFirstCommit("the view model's first pending request").invoke() as MutableStateFlow<String?>

/** The pending request of the second kind (ClearLogsAction's other modes): not in the first commit. */
val CoroutineScopeHolder.secondaryRequest: MutableStateFlow<String?>
    get() = NotInFirstCommit("the view model's second pending request").invoke() as MutableStateFlow<String?>

/** Kind 27: the first kind's request job, handing its result to [launcher]: not in the first commit. */
class RequestJob(
    @Suppress("UNUSED_PARAMETER") viewModel: CoroutineScopeHolder,
    @Suppress("UNUSED_PARAMETER") key: String?,
    @Suppress("UNUSED_PARAMETER") launcher: StringLauncher,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NotInFirstCommit("the first kind's request job").invoke()
    }
}

/** Kind 26: the second kind's request job, handing its result to [launcher]: not in the first commit. */
class RequestAction(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") viewModel: CoroutineScopeHolder,
    @Suppress("UNUSED_PARAMETER") launcher: StringLauncher,
    @Suppress("UNUSED_PARAMETER") key: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NotInFirstCommit("the second kind's request job").invoke()
    }
}
