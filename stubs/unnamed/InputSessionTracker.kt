package unnamed

/** Stand-in for Compose UI's text input service under a renamed name: its open [sessions], and what runs once none is. */
interface InputSessionTracker {
    val sessions: ObjectVector
    val onAllClosed: () -> Any?
}

/** A text input session: its input connection, while it has one. */
interface InputSession : SessionHandle {
    var connection: InputConnection2?
}

/** An open text input session, as the tracker lists it. */
interface SessionHandle

/** Stand-in for an input connection under a renamed name. */
interface InputConnection2 {
    fun closeConnection()
}
