package top.meltador.taixu.core.browser

/** Kind of browser behind a registered bridge. */
enum class BrowserFamily {
    IN_APP,
}
