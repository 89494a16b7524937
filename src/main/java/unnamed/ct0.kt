package unnamed

import uihost.Ui

/**
 * The supporting line under an address field of the registry form (kinds 1 and 2): a filled
 * address that is not https is flagged.
 */
class ct0(private val kind: Int, private val state: cs4<Any?>, private val https: Boolean) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind == 1 || kind == 2) { "ct0 kind $kind" }
        val c = composer as gr2
        if (!https && !(state.value as String?).isNullOrBlank()) {
            c.e0(1)
            Ui.text(c, "地址必须以 https:// 开头", sizeSp = 12f)
            c.r(false)
        }
        return Unit
    }
}
