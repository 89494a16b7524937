package unnamed;

/**
 * Stand-in for Room's SQLiteStatementUtil under a renamed name; hands on to the app's database runtime.
 * R8 merged Compose's Spacer and LazyColumn into it (UI host).
 */
public final class CursorUtil {
   private CursorUtil() {
   }

   public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
      return Cursor2.getColumnIndexOrThrow(statement, name);
   }

   // LambdaDispatcher2: the same under its other name
   public static int columnIndexOrThrow(SQLiteStatement statement, String name) {
      return Cursor2.getColumnIndexOrThrow(statement, name);
   }

   // Spacer(modifier)
   public static void spacer(gr2 composer, Object modifier) {
      uihost.Ui.INSTANCE.box(composer, (so4) modifier, uihost.Ui.INSTANCE.getTopStart(), () -> kotlin.Unit.INSTANCE);
   }

   // LazyColumn(modifier, state, contentPadding, verticalArrangement, ..., content)
   public static void lazyColumn(Object modifier, Object state, Padding contentPadding, Object arrangement, Object alignment, Object flingBehavior,
         boolean userScrollEnabled, Object overscroll, ip2 content, gr2 composer, int changed, int defaults) {
      so4 padded = contentPadding == null ? (so4) modifier : ObjectUtils.paddingFrom(modifier, contentPadding);
      uihost.Lists.INSTANCE.lazyColumn(composer, padded, (j04) state, content, (uihost.Spacing) arrangement);
   }
}
