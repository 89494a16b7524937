package unnamed;

/** The SQLite session's reflected methods, found once: threadSessionMethod is SQLiteDatabase.getThreadSession (DefaultProviderSupplier kind 19), or null. */
public final class SQLiteSessionReflection {
   public static final kotlin.Lazy threadSessionMethod = kotlin.LazyKt.lazy(new DefaultProviderSupplier(19));

   private SQLiteSessionReflection() {
   }
}
