package unnamed

/** A ComposeUiNode setter under a renamed name (UI host): every [NodeUpdater] is one. */
interface SlotSetter
