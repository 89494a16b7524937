package unnamed

/** Compose's KeyboardOptions under a renamed name (UI host): only SubagentSettingsContent's variant 2 names it. */
interface FieldOptions
