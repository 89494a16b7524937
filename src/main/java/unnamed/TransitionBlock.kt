package unnamed

import kotlinx.coroutines.CoroutineScope

/** ServerStateTransition's job: moving a server from the state at [ordinal] to the next; not in the first commit. */
suspend fun transitionBlock(
    onStart: SourceEntry,
    ordinal: Int,
    scope: CoroutineScope,
    onRunning: SourceEntry,
    onStop: SourceEntry,
    onError: SourceEntry,
    busyFlag: cs4<Boolean>,
) {
    NotInFirstCommit("the server state transition ($ordinal)").invoke()
}
