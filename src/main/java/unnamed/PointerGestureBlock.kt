package unnamed

/** PointerDragHandler's gesture block ([kind] 0: one drag over [target], keyed by [key]): its body is not in the first commit. */
class PointerGestureBlock(val key: String, val target: gc2, val completion: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = notInFirstCommit("PointerGestureBlock kind $kind")
}
