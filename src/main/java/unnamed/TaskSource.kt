package unnamed

/** What TaskRunner runs: a source whose suspending [perform] it calls as a function value. */
interface TaskSource {
    suspend fun perform()
}
