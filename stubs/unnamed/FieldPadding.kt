package unnamed

/** Compose's PaddingValues under a renamed name (UI host): only SubagentSettingsContent's variant 2 names it. */
interface FieldPadding
