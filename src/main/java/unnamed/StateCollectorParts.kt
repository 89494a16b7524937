package unnamed

/** The gallery's column update StateCollector launches after a pinch ([kind] 6): its body is not in the first commit. */
@Suppress("FunctionName")
fun HookBacklogAction(columns: Int, completion: Any?, kind: Int, viewModel: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    notInFirstCommit("HookBacklogAction kind $kind")
}
