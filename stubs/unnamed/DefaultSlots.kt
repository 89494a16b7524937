package unnamed

import uihost.Ui

/** The app's ComposableSingletons content under a renamed holder (UI host): the connection form's labels and field icons. */
object DefaultSlots {
    private fun label(text: String): mp2 = object : mp2 {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            Ui.text(composer as gr2, text, sizeSp = 13f)
            return Unit
        }
    }

    private fun icon(kind: RefreshKind): mp2 = object : mp2 {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            val c = composer as gr2
            AppRefresh.icon(kind, Sizes.size(po4.e, 18f), Ui.colors(c).s, c, 0, 0)
            return Unit
        }
    }

    @JvmField val ADDRESS_LABEL: mp2 = label("接口地址")
    @JvmField val ADDRESS_PLACEHOLDER: mp2 = icon(RefreshKind.Globe)
    @JvmField val KEY_LABEL: mp2 = label("API Key")
    @JvmField val KEY_PLACEHOLDER: mp2 = icon(RefreshKind.Key)
}
