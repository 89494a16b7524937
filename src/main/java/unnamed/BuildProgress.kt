package unnamed

import kotlinx.coroutines.Job

/** What a build's preparation reports: a [BuildProgressStep], then [BuildFinished]. */
sealed interface BuildProgress

/** Step [name] of the preparation, [done] of [total] units. */
class BuildProgressStep(val name: String, val done: Long, val total: Long) : BuildProgress

/** The preparation is over; [job] is what goes on from it. */
class BuildFinished(val job: Job?) : BuildProgress

/** Where a preparation comes from: the project it prepares. */
interface ProgressSource {
    val projectName: String
}

/** A project's build as a stage with its step and overall progress (0..1). */
data class BuildStatus(val projectName: String, val stepName: String, val progress: Float, val stage: BuildStage)

enum class BuildStage {
    PREPARING,
}
