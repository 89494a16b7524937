package unnamed

/** An entry's content wrapped by a decorator (kind 13): the decorator composes the entry. */
class y15(private val kind: Int, private val decorator: eu4, private val entry: cu4) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind == 13) { "y15 kind $kind" }
        decorator.decorate.invoke(entry, composer, 0)
        return Unit
    }
}
