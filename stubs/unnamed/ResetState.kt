package unnamed

/** Stand-in for Compose's text toolbar state under a renamed name (UI host): None hides the toolbar. */
enum class ResetState { None }
