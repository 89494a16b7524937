package unnamed

/** A Row or Column measure policy under a renamed name (UI host): the host's LayoutPolicy. */
interface ImageSlot {
    // ComposeSectionLambda: a composable lambda (i61) stored under this name is invoked as content
    fun invoke(composer: Any?, changed: Any?): Any? = throw UnsupportedOperationException("a layout policy is not content")
}
