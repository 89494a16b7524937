package unnamed;

import kotlin.Unit;

/**
 * Stand-in for an R8-merged lambda class under a renamed name; the kind picks the body. Kind 17 is
 * the placement block of Compose's Box without children: it places nothing.
 */
public final class TableColumn$sam$java_util_Comparator$0 implements ip2 {
   public final int kind;

   public TableColumn$sam$java_util_Comparator$0(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object placementScope) {
      return Unit.INSTANCE;
   }
}
