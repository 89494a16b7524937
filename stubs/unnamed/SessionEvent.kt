package unnamed

/** An event about a [SessionRequest]. */
interface SessionEvent {
    fun request(): SessionRequest?
}
