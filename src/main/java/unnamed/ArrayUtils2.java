package unnamed;

import uihost.ScrollElement;
import uihost.ScrollState;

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

   /** Inserts entity and gives its row id (Room's insertAndReturnId). */
   public final long P(da6 connection, Object entity) {
      O(connection, entity);
      Cursor2 last = connection.W("SELECT last_insert_rowid()");
      try {
         last.step();
         return last.getLong(0);
      } finally {
         last.close();
      }
   }

   // Compose's rememberScrollState() (UI host)
   public static ScrollState rememberScroll(Composer composer) {
      Object state = composer.rememberedValue();
      if (state == w81.a) {
         state = new ScrollState();
         composer.updateRememberedValue(state);
      }
      return (ScrollState) state;
   }

   // Compose's scroll(state, isVertical): verticalScroll when vertical, else horizontalScroll (UI host)
   public static Modifier withScroll(Modifier modifier, ScrollState state, boolean vertical) {
      return ((so4) modifier).F(new ScrollElement(vertical ? 1 : 2));
   }

   // Compose's Modifier.verticalScroll(state, enabled), which R8 put in this class (UI host)
   public static so4 verticalScroll(Object modifier, Object state, boolean enabled) {
      return uihost.Modifiers.INSTANCE.then((so4) modifier, new ScrollElement(1));
   }

   // Compose's rememberScrollState(), which R8 put in this class (UI host)
   public static ScrollState rememberScrollState(gr2 composer) {
      return rememberScroll((Composer) composer);
   }

   // ContextCompat.checkSelfPermission, which R8 put in this class
   public static int checkSelfPermission(android.content.Context context, String permission) {
      return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
   }

   // Compose's Modifier.verticalScroll(state, enabled) (UI host)
   public static so4 modifierOf(Object modifier, Object state, boolean enabled) {
      return verticalScroll(modifier, state, enabled);
   }

   // Compose's rememberScrollState() (UI host)
   public static ScrollState resolveLayout(gr2 composer) {
      return rememberScroll((Composer) composer);
   }

   // Compose's Color(argb) (UI host)
   public static long colorOf(long argb) {
      return uihost.Colors.of(argb);
   }

   // Color.equals(a, b) (R8 outline): colour longs are equal by value
   public static boolean equal(long first, long second) {
      return first == second;
   }

   // Kotlin's require() failure (Compose's weight check)
   public static void throwIllegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   // NodeElement5: the callback a handle keeps while no node holds it (does nothing)
   public static final xo2 EMPTY_CALLBACK = () -> kotlin.Unit.INSTANCE;
}
