/*
 * Runs one session step on a ChatViewModel2: kind 0 loads messages for the query and then syncs
 * skills, and other kinds restore the streaming state.
 */
package unnamed

class SessionLoadCoroutine(
    val viewModel: ChatViewModel2,
    val query: String,
    val enabled: Boolean,
    val kind: Int
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                viewModel.messageRepository.load(query, enabled)
                viewModel.skillRepository.sync()
            }
            else -> viewModel.streamingState.restore(query, enabled)
        }
    }
}
