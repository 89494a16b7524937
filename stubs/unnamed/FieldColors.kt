package unnamed

/** Material3's TextFieldColors under a renamed name (UI host): only SubagentSettingsContent's variant 2 names it. */
interface FieldColors
