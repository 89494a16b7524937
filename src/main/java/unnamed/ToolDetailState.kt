package unnamed

import top.meltador.taixu.core.model.ToolManifest

/**
 * A tool page's state, as ToolDetailLoader combines it: the tool's catalog entry and manifest, its
 * service (running, starting, its log), the model its agent uses and the models to pick from, its
 * auto start, its token, and the page's error.
 */
class ToolDetailState(
    @JvmField val tool: Any?,
    @JvmField val manifest: ToolManifest?,
    @JvmField val serviceRunning: Boolean,
    @JvmField val serviceStarting: Boolean,
    @JvmField val selectedModelId: String?,
    @JvmField val autoStart: Boolean,
    @JvmField val error: String?,
    @JvmField val models: List<*>,
    @JvmField val token: String?,
    @JvmField val modelsLoading: Boolean,
    @JvmField val tokenMessage: String?,
    @JvmField val serviceLogs: List<*>,
)
