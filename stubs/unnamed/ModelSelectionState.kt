package unnamed

/** Compose's TextFieldState under a renamed name (UI host): only SubagentSettingsContent's variant 2 names it; the host has no state-based text field. */
interface ModelSelectionState
