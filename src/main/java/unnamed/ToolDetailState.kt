package unnamed

import top.meltador.taixu.core.model.ToolManifest

/**
 * A tool page's state, as ToolDetailLoader combines it (in its argument order): the tool's row and manifest, whether
 * its service runs, its auto start (tool_settings), the model its agent uses, whether its service is starting, the
 * page's error, the models to pick from, its token, whether the models load, the token's message and the service's log.
 * With no arguments: the empty page (ToolScreenState).
 */
class ToolDetailState(
    @JvmField val tool: Any? = null,
    @JvmField val manifest: ToolManifest? = null,
    @JvmField val serviceRunning: Boolean = false,
    @JvmField val autoStart: Boolean = false,
    @JvmField val selectedModelId: String? = null,
    @JvmField val serviceStarting: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val models: List<*> = emptyList<Any>(),
    @JvmField val token: String? = null,
    @JvmField val modelsLoading: Boolean = false,
    @JvmField val tokenMessage: String? = null,
    @JvmField val serviceLogs: List<*> = emptyList<Any>(),
)
