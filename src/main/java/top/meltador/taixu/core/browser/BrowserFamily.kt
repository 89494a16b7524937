package top.meltador.taixu.core.browser

import kotlinx.serialization.Serializable

/** Kind of browser behind a registered bridge. */
@Serializable
enum class BrowserFamily {
    IN_APP,
}
