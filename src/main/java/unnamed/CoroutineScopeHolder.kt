package unnamed

import androidx.lifecycle.ViewModel

/**
 * The name the decompiled screens give to their view models (settings, MCP, home, tools, ...): each
 * screen's view model extends it.
 */
abstract class CoroutineScopeHolder : ViewModel()
