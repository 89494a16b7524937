package unnamed

/**
 * Stand-in for the node of SizedElement (Compose text) under a renamed name: a text style and a
 * size in dp, resolved for the layout direction; the UI host measures its views itself, so it is
 * attached without effect.
 */
class SizedNode : ro4() {
    lateinit var scope: TextStyleSpec
    var widthDp = 0
    var heightDp = 0
    var measuredWidth = -1
    var measuredHeight = -1
    var resolved: TextStyleSpec? = null
    var dirty = false
}
