package unnamed

/** Compose's Shape under a renamed name (UI host): only SubagentSettingsContent's variant 2 names it. */
interface FieldShape
