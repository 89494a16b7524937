package unnamed;

/** Stand-in for Room's SQLiteStatementUtil under a renamed name; hands on to the app's database runtime. */
public final class ContinuationIntercepts {
   private ContinuationIntercepts() {
   }

   public static int columnIndex(SQLiteStatement statement, String name) {
      return Cursor2.getColumnIndexOrThrow(statement, name);
   }

   // Spacer(modifier) (UI host)
   public static void spacer(Composer composer, so4 modifier) {
      CursorUtil.spacer((gr2) composer, modifier);
   }

   // LazyColumn(modifier, state, contentPadding, verticalArrangement, ..., content) (UI host)
   public static void lazyColumn(Object modifier, Object state, EdgePadding contentPadding, Object arrangement, Object alignment, Object flingBehavior,
         boolean userScrollEnabled, Object overscroll, ip2 content, Composer composer, int changed, int defaults) {
      CursorUtil.lazyColumn(modifier, state, contentPadding == null ? null : contentPadding.toPadding(), arrangement, alignment, flingBehavior,
            userScrollEnabled, overscroll, content, (gr2) composer, changed, defaults);
   }
}
