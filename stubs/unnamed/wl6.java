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

   // Snapshot.currentThreadSnapshot: null outside a snapshot
   public static y47 q() {
      androidx.compose.runtime.snapshots.Snapshot current = androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrentThreadSnapshot();
      return current == null ? null : new y47(current);
   }

   // Snapshot.makeCurrentNonObservable(snapshot): the snapshot that was current
   public static y47 z(y47 snapshot) {
      androidx.compose.runtime.snapshots.Snapshot previous = androidx.compose.runtime.snapshots.Snapshot.Companion
            .makeCurrentNonObservable(snapshot == null ? null : snapshot.snapshot);
      return previous == null ? null : new y47(previous);
   }

   // Snapshot.restoreNonObservable(snapshot, previous, observer)
   public static void K(y47 snapshot, y47 previous, ip2 observer) {
      androidx.compose.runtime.snapshots.Snapshot.Companion.restoreNonObservable(snapshot == null ? null : snapshot.snapshot,
            previous == null ? null : previous.snapshot, (kotlin.jvm.functions.Function1) observer);
   }

   // Long.toString(radix)
   public static String V(long value, int radix) {
      return Long.toString(value, radix);
   }

   // SetBuilder.build(): the set built
   public static ql6 g(ql6 set) {
      return set;
   }

   // LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior,
   // userScrollEnabled, content): content gets the LazyListScope.
   public static void d(so4 modifier, j04 state, Object contentPadding, Object p3, Object arrangement, Object p5, boolean p6, Object p7,
         Function1 content, gr2 composer, int changed, int defaults) {
      Lists.INSTANCE.lazyRow(composer, modifier, content, arrangement instanceof uihost.Spacing ? (uihost.Spacing) arrangement
            : new uihost.Spacing(0.0F, uihost.Spacing.START));
   }

   // AccountScreens: Saver(save, restore); the host saves no state, so neither is called
   public static ob3 y(mp2 save, ip2 restore) {
      return new ob3() {
      };
   }
}
