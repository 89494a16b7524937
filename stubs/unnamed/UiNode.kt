package unnamed

/** Stand-in for Compose's Modifier.Node under a renamed name (UI host), as ShapeBackgroundElement names its node: [ro4]. */
abstract class UiNode : ro4() {
    companion object {
        // ComposeUiNode.Companion, which ComposeScreenLambda only touches
        @JvmField val factory: q81 = q81.b
    }
}
