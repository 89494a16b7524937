package unnamed

import uihost.UiHost

/**
 * Stand-in for Compose's Composer under a renamed name (UI host): [gr2]'s members under further
 * Compose names (declared on [Composer], so that every cast name has them). The host makes this class.
 */
open class UiComposer(host: UiHost) : Composer(host)
