package unnamed;

/** Stand-in for an outlined run of Composer.end calls under a renamed name (UI host). */
public final class GroupEnds {
   private GroupEnds() {
   }

   public static void close(UiComposer composer, boolean first, boolean second, boolean third) {
      composer.end(first);
      composer.end(second);
      composer.end(third);
   }

   // end(first), end(second), end(third) under UiContentLambda's name
   public static void endGroups(gr2 composer, boolean first, boolean second, boolean third) {
      composer.r(first);
      composer.r(second);
      composer.r(third);
   }
}
