package unnamed

import io.ktor.server.application.ServerConfigBuilder
import io.ktor.server.config.ApplicationConfig

/** Stand-in for Ktor's CommandLineKt under the name MultiActionLambda2 calls (case 6): a lambda of Ktor's command-line config; the served Ktor runs its own. */
object CommandLineKt {
    @JvmStatic
    fun a(arguments: Map<*, *>, config: ApplicationConfig, builder: ServerConfigBuilder): Any? =
        throw UnsupportedOperationException("Ktor's command-line config lambda runs inside Ktor")
}
