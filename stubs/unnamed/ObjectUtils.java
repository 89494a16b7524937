package unnamed;

import uihost.PaddingElement;
import kotlin.jvm.internal.Intrinsics;

/** Stand-in for R8-merged kotlin.jvm.internal.Intrinsics helpers under a renamed name. */
public final class ObjectUtils {
   private ObjectUtils() {
   }

   public static boolean areEqual(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }

   // padding(paddingValues)
   public static Modifier align(Modifier modifier, LayoutScope padding) {
      r75 values = (r75) padding;
      return ((so4) modifier).F(new PaddingElement(values.getStart(), values.getTop(), values.getEnd(), values.getBottom()));
   }

   // padding(horizontal, vertical)
   public static Modifier paddingHV(Modifier modifier, float horizontal, float vertical) {
      return ff3.D0((so4) modifier, horizontal, vertical);
   }
}
