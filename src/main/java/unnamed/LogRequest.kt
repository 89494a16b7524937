package unnamed

/**
 * A logcat capture as the device tools ask for it (the names are the call's): [packageName] keeps
 * the lines of that app's process (blank: all), [level] is further logcat options as typed (such as
 * "-b crash"), [startAt] the lowest priority (V, D, I, W, E or F), [startTime] a text the lines must
 * contain (blank: any), [endTime] the most recent lines to take (0: the whole buffer).
 */
class LogRequest(
    val packageName: String,
    val level: String,
    val startAt: Char,
    val startTime: String,
    val endTime: Int,
)

/** A capture's outcome: the lines when [done], else why there are none. */
class LogResult(val text: String, val done: Boolean) {
    // the names ViewModelInitTask reads them by
    val success get() = done
    val message get() = text
}
