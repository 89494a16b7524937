package unnamed

/** A state that says whether the step it guards may go on (the startup update check reads it). */
interface GrantState {
    fun isGranted(): Boolean
}
