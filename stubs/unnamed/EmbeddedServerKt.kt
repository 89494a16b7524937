package unnamed

import io.ktor.server.application.Application
import io.ktor.server.application.ServerConfigBuilder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for Ktor's EmbeddedServerKt under the name MultiActionLambda calls (Kotlin cannot name a
 * file facade): the bodies of embeddedServer's serverConfig lambdas (cases 4 and 5).
 */
object EmbeddedServerKt {
    // the parent context is the scope's plus the one given; the watch paths and the module are set
    @JvmStatic
    fun g(scope: CoroutineScope, parent: CoroutineContext, watchPaths: List<*>, module: kotlin.jvm.functions.Function1<Any?, Any?>, builder: ServerConfigBuilder): Any? {
        configure(scope, parent, watchPaths, builder)
        @Suppress("UNCHECKED_CAST")
        builder.module(module as Application.() -> Unit)
        return Unit
    }

    @JvmStatic
    fun f(scope: CoroutineScope, parent: CoroutineContext, watchPaths: List<*>, module: kotlin.jvm.functions.Function2<Any?, Any?, Any?>, builder: ServerConfigBuilder): Any? {
        configure(scope, parent, watchPaths, builder)
        @Suppress("UNCHECKED_CAST")
        builder.module(module as suspend Application.() -> Unit)
        return Unit
    }

    private fun configure(scope: CoroutineScope, parent: CoroutineContext, watchPaths: List<*>, builder: ServerConfigBuilder) {
        builder.parentCoroutineContext = scope.coroutineContext + parent
        builder.watchPaths = watchPaths.map { it as String }
    }
}
