package unnamed

import android.content.Context

/** Built by ComponentProvider (case 71); its behaviour comes with the files that call it. */
class NotificationService(
    val context: Context,
    val userRepository: UserRepository,
    val viewModelHolder: dagger.internal.Provider<*>,
    val userPresence: UserPresence,
    val operationHarness: OperationHarness,
    val agentContext: AgentContext,
    val jsonCodec: JsonCodec,
)
