package unnamed;

import io.ktor.server.engine.internal.AutoReloadUtilsKt;
import kotlin.reflect.KFunction;
import kotlin.reflect.KParameter;

/** Stand-in for the lambdas of Ktor's AutoReloadUtilsKt.bestFunction (private in the library): the keys a module function is ranked by. */
public final class AutoReloadLambdas {
   private AutoReloadLambdas() {
   }

   // whether the first parameter is the Application
   public static Comparable a(KFunction function) {
      java.util.List<KParameter> parameters = function.getParameters();
      return !parameters.isEmpty() && AutoReloadUtilsKt.isApplication(parameters.get(0));
   }

   // the number of parameters
   public static Comparable b(KFunction function) {
      return function.getParameters().size();
   }

   // the number of parameters that are not optional
   public static Comparable c(KFunction function) {
      int count = 0;
      for (Object parameter : function.getParameters()) {
         if (!((KParameter) parameter).isOptional()) {
            count++;
         }
      }
      return count;
   }
}
