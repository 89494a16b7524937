package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import uihost.Effects;

/** Stand-in for an R8-merged holder under its obfuscated name: kotlin Intrinsics and Compose collectAsState. */
public final class ff3 {
   private ff3() {
   }

   // Intrinsics.areEqual
   public static boolean P(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }

   // Intrinsics.throwUninitializedPropertyAccessException
   public static void V0(String propertyName) {
      Intrinsics.throwUninitializedPropertyAccessException(propertyName);
   }

   // collectAsState(stateFlow)
   public static cs4 e0(StateFlow flow, gr2 composer) {
      return Effects.collect(composer, flow, flow.getValue());
   }

   // collectAsState(flow, initial)
   public static cs4 c0(Flow flow, Object initial, gr2 composer) {
      return Effects.collect(composer, flow, initial);
   }
}
