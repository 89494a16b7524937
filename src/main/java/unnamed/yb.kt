package unnamed

import uihost.Ui

/** The supporting line under the registry form's public key field (kind 8): it asks for the key while none is given. */
class yb(private val hasKey: Boolean, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind == 8) { "yb kind $kind" }
        val c = composer as gr2
        if (!hasKey) {
            c.e0(1)
            Ui.text(c, "请填写公钥", sizeSp = 12f)
            c.r(false)
        }
        return Unit
    }
}
