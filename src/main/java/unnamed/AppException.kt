package unnamed

/** Base of the app's own failures, each with a message for the user. */
open class AppException(message: String, cause: Throwable?) : Exception(message, cause)
