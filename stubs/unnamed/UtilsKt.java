package unnamed;

import io.ktor.util.debug.plugins.PluginTraceElement;
import io.ktor.util.debug.plugins.PluginsTrace;

import kotlin.Unit;

/**
 * Stand-in for the two debug-trace lambdas of Ktor's io.ktor.server.application.debug.UtilsKt,
 * private there, under their R8 names: each records one plugin handler event in the trace.
 */
public final class UtilsKt {
   private UtilsKt() {
   }

   // ijDebugReportHandlerFinished's lambda.
   public static Unit a(String pluginName, String handler, PluginsTrace trace) {
      trace.getEventOrder().add(new PluginTraceElement(pluginName, handler, PluginTraceElement.PluginEvent.FINISHED));
      return Unit.INSTANCE;
   }

   // ijDebugReportHandlerStarted's lambda.
   public static Unit b(String pluginName, String handler, PluginsTrace trace) {
      trace.getEventOrder().add(new PluginTraceElement(pluginName, handler, PluginTraceElement.PluginEvent.STARTED));
      return Unit.INSTANCE;
   }
}
