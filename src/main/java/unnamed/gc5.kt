package unnamed

/** The workflow editor's close (kind 19), over the controller, the open detail and the screen's state. */
class gc5(private val controller: WorkflowController, private val detail: ta7<Any?>, private val state: cs4<Any?>, private val kind: Int) : xo2 {
    override fun invoke(): Any? = error("gc5 kind $kind: the workflow editor canvas is not in the build")
}
