package unnamed

/**
 * The terminal screen's state: the open sessions and the active one (null when none is).
 */
data class TerminalUiState(val sessions: List<FlowSource>, val activeSession: FlowSource?)
