package unnamed

import io.ktor.server.application.PipelineCall
import io.ktor.server.application.PluginBuilder
import io.ktor.util.pipeline.Pipeline
import io.ktor.util.pipeline.PipelinePhase
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Stand-in for R8's synthetic lambda bodies of Ktor's PluginBuilder (the first commit calls them as PluginBuilder.a). */
object PluginBuilderLambdas {
    /**
     * onDefaultPhase's interception: intercepts [phase] of [pipeline] and runs the suspending [block] on the
     * context [contextInit] makes of the plugin's config and the pipeline context, with the call.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(phase: PipelinePhase, builder: PluginBuilder<*>, handlerName: String, block: Function3<*, *, *, *>,
        contextInit: Function2<*, *, *>, pipeline: Pipeline<*, *>): Unit {
        (pipeline as Pipeline<Any, PipelineCall>).intercept(phase) {
            val context = (contextInit as Function2<Any?, Any?, Any?>).invoke(builder.pluginConfig, this)
            val call = this.context
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                (block as Function3<Any?, Any?, Any?, Any?>).invoke(context, call, continuation)
            }
        }
        return Unit
    }
}
