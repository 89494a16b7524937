package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Room's DBUtil.performSuspending under a renamed name, the block first (the app's database runtime). */
public final class DbCalls {
   private DbCalls() {
   }

   public static Object performSuspending(Function1 block, CoroutineContextHolder2 db, boolean readOnly, boolean inTransaction) {
      return ((RoomDatabase) db).perform(readOnly, inTransaction, block);
   }
}
