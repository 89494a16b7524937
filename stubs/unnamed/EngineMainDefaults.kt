package unnamed

import io.ktor.server.cio.CIOApplicationEngine
import io.ktor.server.engine.CommandLineConfig

/** Stand-in for the configure lambda of Ktor CIO's EngineMain (private in the library): the engine takes the command line's engine settings. */
object EngineMainDefaults {
    @JvmStatic
    fun a(commandLine: CommandLineConfig, configuration: CIOApplicationEngine.Configuration): Any {
        val engine = commandLine.engineConfig
        configuration.connectors.addAll(engine.connectors)
        configuration.shutdownGracePeriod = engine.shutdownGracePeriod
        configuration.shutdownTimeout = engine.shutdownTimeout
        return Unit
    }
}
