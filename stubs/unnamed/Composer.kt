package unnamed

import uihost.UiHost

/** Stand-in for Compose's Composer under a renamed name (UI host): the composer [gr2] under a further name. */
open class Composer(host: UiHost) : gr2(host)
