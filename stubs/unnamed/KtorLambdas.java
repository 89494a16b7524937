package unnamed;

import java.lang.reflect.Method;

/**
 * Stand-in for the bodies of Ktor's private lambdas that R8 made static members of the copied classes: each calls
 * Ktor's own (createClientPlugin's default configuration, the SaveBody plugin's logger, the client's plugin registry).
 */
public final class KtorLambdas {
   private KtorLambdas() {
   }

   private static Object call(Class owner, String name) {
      try {
         Method method = owner.getDeclaredMethod(name);
         method.setAccessible(true);
         return method.invoke(null);
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }

   public static Object createPluginConfig() {
      return call(io.ktor.client.plugins.api.CreatePluginUtilsKt.class, "createClientPlugin$lambda$0");
   }

   public static Object saveBodyLogger() {
      return call(io.ktor.client.plugins.DoubleReceivePluginKt.class, "LOGGER_delegate$lambda$0");
   }

   public static Object pluginAttributes() {
      return call(io.ktor.client.HttpClientConfig.class, "installPlugin$lambda$0$0");
   }
}
