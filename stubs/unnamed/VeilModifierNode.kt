package unnamed

/** Stand-in for the node of VeilModifierElement (Compose animation) under a renamed name; the UI host runs no animation, so it is attached without effect. */
class VeilModifierNode : ro4() {
    lateinit var veilAnimation: VeilAnimation
    lateinit var enter: EnterSpec
    lateinit var exit: ExitSpec
    lateinit var mutableTransformState: TransformStateHolder
}
