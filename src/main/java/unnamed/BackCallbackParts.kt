package unnamed

// What BackCallbackHandler (Material3's predictive back for a sheet) animates that the first commit does not hold.

/** The value the sheet's predictive-back animatable holds: none of its members is read. */
class SubThumbScrubberDimensions

/** The sheet's response to a back gesture's start, progress and cancel: their bodies are not in the first commit. */
suspend fun Animatable<SubThumbScrubberDimensions, AnimationVector2D>.startBackProgress(backEvent: BackEvent): Unit =
    notInFirstCommit("the sheet's predictive back start")

suspend fun Animatable<SubThumbScrubberDimensions, AnimationVector2D>.updateBackProgress(backEvent: BackEvent): Unit =
    notInFirstCommit("the sheet's predictive back progress")

suspend fun Animatable<SubThumbScrubberDimensions, AnimationVector2D>.resetBackProgress(): Unit =
    notInFirstCommit("the sheet's predictive back cancel")
