package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

/**
 * Base of the app's database (Room's RoomDatabase, over android.database.sqlite). The builder sets
 * connectionManager and invalidationTracker from the two factory methods. The database is opened,
 * and its version settled, on the first perform. Work runs at once on the calling thread, one
 * block at a time.
 */
public abstract class RoomDatabase implements CoroutineContextHolder2, r26 {
   public ConnectionManager connectionManager;
   public ChangeTracker invalidationTracker;
   // What the builder sets besides: work on the calling thread allowed, the executors, the scope
   // and transaction context coroutines run in, and the type converters the database was given.
   public boolean allowMainThreadQueries;
   public Executor queryExecutor;
   public ExecutorDispatcher transactionDispatcher;
   public CoroutineScope coroutineScope;
   public CoroutineContext transactionContext;
   public final Map<KClassRef, Object> typeConverterMap = new LinkedHashMap<>();
   private final ReentrantLock lock = new ReentrantLock();

   public abstract OpenHelper1 createOpenHelper();

   public abstract ChangeTracker createInvalidationTracker();

   /** The auto-migration specs the database needs; none unless a database declares some. */
   public Set<KClassRef> requiredAutoMigrationSpecs() {
      return new LinkedHashSet<>();
   }

   /** The database's auto-migrations, given its specs by class; none unless a database declares some. */
   public List<Migration> getAutoMigrations(Map<KClassRef, Object> specs) {
      return new ArrayList<>();
   }

   /** The type converter classes each type needs; none unless a database declares some. */
   public LinkedHashMap<KClassRef, List<KClassRef>> getTypeConverters() {
      return new LinkedHashMap<>();
   }

   public final ChangeTracker getChangeTracker() {
      return this.invalidationTracker;
   }

   /**
    * Runs block on the connection and returns its result (Room's DBUtil.performSuspending). With
    * inTransaction the block runs in a transaction that commits only when it returns. After a block
    * that may write (readOnly false), observers of the tables it changed are called back.
    */
   public final Object perform(boolean readOnly, boolean inTransaction, Function1 block) {
      this.lock.lock();
      try {
         Database connection = this.connectionManager.getConnection();
         SQLiteDatabase sqlite = connection.database;
         this.invalidationTracker.sync(connection);
         Object result;
         if (inTransaction) {
            sqlite.beginTransactionNonExclusive();
            try {
               result = block.invoke(connection);
               sqlite.setTransactionSuccessful();
            } finally {
               sqlite.endTransaction();
            }
         } else {
            result = block.invoke(connection);
         }
         // A block nested in another one's transaction leaves the refresh to the outer block.
         if (!readOnly && !sqlite.inTransaction()) {
            this.invalidationTracker.refresh(connection);
         }
         return result;
      } finally {
         this.lock.unlock();
      }
   }

   public final void close() {
      this.lock.lock();
      try {
         this.connectionManager.close();
      } finally {
         this.lock.unlock();
      }
   }
}
