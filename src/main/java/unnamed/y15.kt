package unnamed

/**
 * By kind: 13 an entry's content wrapped by a decorator (the decorator composes the entry); 16 the
 * repair progress card's details toggle.
 */
class y15 private constructor(private val kind: Int, private val first: Any?, private val second: Any?) : mp2, np2 {
    constructor(kind: Int, decorator: eu4, entry: cu4) : this(kind, decorator as Any?, entry as Any?)
    constructor(kind: Int, progress: top.meltador.taixu.core.model.RepairProgress, expanded: cs4<Any?>) : this(kind, progress as Any?, expanded as Any?)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind == 13) { "y15 kind $kind" }
        (first as eu4).decorate.invoke(second as cu4, composer, 0)
        return Unit
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        error("y15 kind $kind: the repair progress card's details toggle is not in the first commit")
}
