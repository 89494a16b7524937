package unnamed

import io.ktor.server.config.ApplicationConfig
import io.ktor.server.engine.ApplicationEnvironmentBuilder

/** Stand-in for the environment lambda of Ktor's CommandLineConfig (private in the library): the parsed config goes into the environment. */
object CommandLineDefaults {
    @JvmStatic
    fun b(args: CommandLineArgs, arguments: Array<String>, config: ApplicationConfig, builder: ApplicationEnvironmentBuilder): Any {
        builder.config = config
        return Unit
    }
}
