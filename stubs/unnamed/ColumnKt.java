package unnamed;

/** Stand-in for Compose's Spacer and LazyColumn under a renamed holder (UI host): the same as CursorUtil's. */
public final class ColumnKt {
   private ColumnKt() {
   }

   // Spacer(modifier)
   public static void spacer(Composer composer, Object modifier) {
      CursorUtil.spacer((gr2) composer, modifier);
   }

   // LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
   // overscroll, content)
   public static void column(Object modifier, Object state, PaddingValues contentPadding, Object arrangement, Object alignment, Object flingBehavior,
         boolean userScrollEnabled, Object overscroll, ip2 content, Composer composer, int changed, int defaults) {
      so4 padded = contentPadding == null ? (so4) modifier : ((so4) modifier).F(new uihost.PaddingElement(contentPadding.getStart(), contentPadding.getTop(),
            contentPadding.getEnd(), contentPadding.getBottom()));
      uihost.Lists.INSTANCE.lazyColumn((gr2) composer, padded, (j04) state, content, (uihost.Spacing) arrangement);
   }
}
