package unnamed

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.PluginBuilder
import io.ktor.server.engine.ShutDownUrl
import io.ktor.server.request.uri

/** Stand-in for the lambdas of Ktor's ShutDownUrl (private in the library): the plugin's body and the default exit code. */
object ShutDownLambdas {
    /** The ShutDownUrl plugin's body: a call to the configured URL shuts the server down. */
    @JvmStatic
    fun configurePlugin(builder: PluginBuilder<*>): Any {
        val config = builder.pluginConfig as ShutDownUrl.Config
        val plugin = ShutDownUrl(config.shutDownUrl, config.exitCodeSupplier, config.exit)
        builder.onCall { call ->
            if (call.request.uri == plugin.url) plugin.doShutdown(call)
        }
        return Unit
    }

    /** ShutDownUrl.Config's default exitCodeSupplier. */
    @JvmStatic
    fun defaultExitCode(call: ApplicationCall): Int = 0
}
