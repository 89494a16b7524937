package unnamed

/** The log as FileCleaner writes to it; the app's Logger is it. */
interface AppLogger {
    fun logError(message: String, error: Throwable?)
}
