package unnamed

import kotlinx.coroutines.flow.Flow

// What FlowEmitCoroutine (the flatMapLatest bodies of an install source's flows) reads that the first commit does not hold.

/**
 * The source whose flows FlowEmitCoroutine emits (it names it FlowSource, the build's terminal session source): its
 * configuration, progress, count and name. The first commit holds no such source.
 */
interface InstallSource {
    val configFlow: Flow<Any?>
    val progressFlow: Flow<Any?>
    val countFlow: Flow<Any?>
    val name: String
}

/** An install's progress: done of total, and whether it finished. */
data class ProgressValue(val done: Int, val total: Int, val finished: Boolean)

/** An install as a flow's payload. */
interface Installation

/** What FlowEmitCoroutine reads the installation from (it names it ActionParams, the build's kotlin-reflect visitor). */
interface InstallParams {
    val payload: Any?
}

/** What the installation is handed to (it names it ActionHandler, the build's text input callbacks). */
interface InstallHandler {
    suspend operator fun invoke(installation: Installation)
}
