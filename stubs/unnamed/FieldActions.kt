package unnamed

/** Compose's keyboard action handler under a renamed name (UI host): only SubagentSettingsContent's variant 2 names it. */
interface FieldActions
