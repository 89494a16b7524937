package unnamed;

/**
 * Base of the insert adapters of the app's database runtime (Room's EntityInsertAdapter):
 * createQuery gives the INSERT statement, bind fills it from one entity, and O runs it on a
 * connection with the statement's conflict policy.
 */
public abstract class ArrayUtils2 {
   public abstract String createQuery();

   public abstract void bind(Cursor2 statement, Object entity);

   /** Inserts entity. */
   public final void O(da6 connection, Object entity) {
      Cursor2 statement = connection.W(createQuery());
      try {
         bind(statement, entity);
         statement.step();
      } finally {
         statement.close();
      }
   }

   // Compose's Modifier.verticalScroll(state, enabled), which R8 put in this class (UI host)
   public static so4 verticalScroll(Object modifier, Object state, boolean enabled) {
      return uihost.Modifiers.INSTANCE.then((so4) modifier, uihost.VerticalScrollElement.INSTANCE);
   }

   // Compose's rememberScrollState(), which R8 put in this class: the host's scrolling keeps no state
   public static Object rememberScrollState(gr2 composer) {
      return null;
   }
}
