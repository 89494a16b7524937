package unnamed

import java.net.CookieManager

/** What the registered browsers share: one cookie store. */
class BrowserEnvironment {
    val cookies = CookieManager()
}
