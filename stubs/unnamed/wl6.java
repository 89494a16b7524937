package unnamed;

import kotlin.jvm.functions.Function1;
import uihost.Lists;

/** Stand-in for Compose's LazyDslKt under its obfuscated name (UI host). */
public final class wl6 {
   private wl6() {
   }

   // LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
   // flingBehavior, userScrollEnabled, content): content gets the LazyListScope.
   public static void b(so4 modifier, j04 state, Object contentPadding, Object p3, Object p4, Object p5, boolean p6, Object p7,
         Function1 content, gr2 composer, int changed, int defaults) {
      Lists.INSTANCE.lazyColumn(composer, modifier, state, content);
   }

   // Spacer(modifier)
   public static void e(gr2 composer, so4 modifier) {
      CursorUtil.spacer(composer, modifier);
   }
   // LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled,
   // overscrollEffect, content): content gets the LazyListScope.
   public static void d(so4 modifier, j04 state, Object contentPadding, q10 arrangement, Object p4, Object p5, boolean p6, Object p7,
         Function1 content, gr2 composer, int changed, int defaults) {
      Lists.INSTANCE.lazyRow(composer, modifier, content, arrangement);
   }
}
