package unnamed

/** Which session the user has open (the chat dispatcher); null when none is. */
open class TaskRepository {
    @Volatile
    var activeSessionKey: String? = null
}
