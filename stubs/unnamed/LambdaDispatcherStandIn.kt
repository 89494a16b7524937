package unnamed

/**
 * Stand-in for the first commit's LambdaDispatcher (a single-argument lambda over [kind] and [target]),
 * whose file is not in this branch's build: only its type is read here (WorkflowCanvasLambda kind 0).
 * It goes once the file LambdaDispatcher.kt is in the build.
 */
class LambdaDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException("LambdaDispatcher's bodies are in LambdaDispatcher.kt")
}
