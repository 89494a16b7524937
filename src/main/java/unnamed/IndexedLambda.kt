package unnamed

import uihost.Ui

/** A storage category's clean button content (kind 5): 清理中… while it is being cleaned, else 清理. */
class IndexedLambda(private val cleaning: Boolean, private val category: StorageCategory, private val kind: Int) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        check(kind == 5) { "IndexedLambda kind $kind" }
        Ui.text(composer as gr2, if (cleaning) "清理中…" else "清理", sizeSp = 13f)
        return Unit
    }
}
