package unnamed

/** Stand-in for Compose UI's FocusTargetNode under a renamed name (UI host: focus is the views'). */
interface FocusNode
