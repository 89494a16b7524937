package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Built by ComponentProvider (case 53) from the distros [NetworkClient.state] holds; its behaviour
 * comes with the files that call it.
 */
class ChatState(
    val distros: StateFlow<List<String>>,
    val owner: Any?,
)
