package unnamed

import kotlinx.coroutines.flow.Flow

/** Stand-in for Compose foundation's InteractionSource under a renamed name: the flow of interactions. */
interface FlowProvider {
    val flow: Flow<InteractionEvent>
}
