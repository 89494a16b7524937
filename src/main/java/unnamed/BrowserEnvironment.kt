package unnamed

import java.net.CookieManager

/** What the registered browsers share: one cookie store. */
class BrowserEnvironment : EncryptionKeys {
    val cookies = CookieManager()
}
