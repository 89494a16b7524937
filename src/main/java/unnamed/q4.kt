package unnamed

/** A settings card's content, by kind: 6 the chengming style's background image; 13 a titled icon row. */
class q4(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? = error("q4 kind $kind: its screen is not in the build")
}
