package unnamed

/** Stand-in for Compose ui's PainterNode under a renamed name: what it would paint and how; the UI host paints none, so it is attached without effect. */
class PainterDrawNode : ro4() {
    lateinit var painter: BasePainter
    var sizeToIntrinsics = true
    var alignment: BoxAlignment? = null
    var contentScale: ScaleStrategy? = null
    var alpha = 1f
    var colorFilter: TintFilter? = null
}
