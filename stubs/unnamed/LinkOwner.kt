package unnamed

/** Stand-in for Compose's TextLinkScope under a renamed name (UI host): the text whose links are opened. */
interface LinkOwner
