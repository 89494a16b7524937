/*
 * Runs the source's perform action when invoked as a function.
 */
package unnamed

class TaskRunner(
    val source: TaskSource,
) {
    suspend operator fun invoke() {
        source.perform()
    }
}
