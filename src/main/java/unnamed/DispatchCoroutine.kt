/*
 * Maps kind 0 to a Default dispatch on the host and any other kind to UserInput.
 */
package unnamed

class DispatchCoroutine(
    private val dispatcher: SuspendHost,
    private val kind: Int,
) {
    suspend fun invoke() {
        when (kind) {
            0 -> dispatcher.dispatch(DispatchKind.Default)
            else -> dispatcher.dispatch(DispatchKind.UserInput)
        }
    }
}
