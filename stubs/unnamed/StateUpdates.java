package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Stand-in for kotlinx.coroutines.flow.StateFlowKt under a renamed name. */
public final class StateUpdates {
   private StateUpdates() {
   }

   // MutableStateFlow.update(function)
   public static void update(MutableStateFlow flow, Function1 function) {
      StateFlowKt.update(flow, function);
   }
}
