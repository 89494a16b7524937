package unnamed

/** Stand-in for Material3's TabIndicatorOffsetNode under its obfuscated name: tab positions [h0], selected tab [i0], animation [j0]. The host does no indicator animation. */
class nj7 : ro4() {
    lateinit var h0: u95
    @JvmField var i0 = 0
    lateinit var j0: q87
}
