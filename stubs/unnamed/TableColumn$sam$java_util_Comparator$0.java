package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for an R8-merged lambda class under a renamed name; kind 17 is Box's placement block for no children (it places nothing). */
public final class TableColumn$sam$java_util_Comparator$0 implements Function1<Object, Object> {
   public final int kind;

   public TableColumn$sam$java_util_Comparator$0(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object placementScope) {
      return Unit.INSTANCE;
   }
}
