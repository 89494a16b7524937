/*
 * Dispatches a callback by the integer focusRequester: 0 and 1 each launch a LaunchBlock in the
 * view model's scope using the current session id, and any other value launches a
 * MessageSelectionTask with the string argument.
 */
package unnamed

import kotlinx.coroutines.launch

class LaunchHandler(
    val viewModel: ChatViewModel2,
    val loading: cs4<Boolean>,
    val focusRequester: Int,
) : ip2 {
    override fun invoke(pad: Any?): Any? {
        when (this.focusRequester) {
            0 -> {
                val pad = pad as ChatMessageEvent
                val message = viewModel.sessionId.value as String
                // Branch 0 also needs requestLaunch to be false, so either a blank session id or a
                // set flag skips the launch.
                if (!message.isBlank() &&
                    !(viewModel.requestLaunch.value as Boolean)
                ) {
                    ViewModelScopes.scope(viewModel).launch(block = LaunchBlock(viewModel, pad, message, null, 16))
                }
                // Loading is cleared in every branch, whether or not a coroutine was started,
                // without waiting for it to finish.
                loading.value = false
            }
            1 -> {
                val pad = pad as SessionIdHolder
                val message = viewModel.sessionId.value as String
                if (!message.isBlank()) {
                    ViewModelScopes.scope(viewModel).launch(block = LaunchBlock(viewModel, message, pad, null, 15))
                }
                loading.value = false
            }
            else -> {
                val pad = pad as String
                ViewModelScopes.scope(viewModel).launch(block = MessageSelectionTask(5, viewModel, null, pad))
                loading.value = false
            }
        }
        return Unit
    }
}
