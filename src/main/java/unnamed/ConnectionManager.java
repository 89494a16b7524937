package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the database on first use and brings it to the open delegate's version (Room's connection
 * manager). A stored version 0 gets every table; a lower version runs its migration path, or, when
 * there is none and the configuration allows it, loses every table and gets them again, as does a
 * higher version. The identity hash is then checked and onOpen runs, outside any transaction.
 */
public final class ConnectionManager extends CorruptionCallback {
   public final DatabaseConfiguration configuration;
   public final OpenDelegate openDelegate;
   public Database connection;
   private final TaskSet refHolder = new TaskSet();

   /** transactionWrapper is the builder's transaction function; the runtime runs transactions itself. */
   public ConnectionManager(DatabaseConfiguration configuration, OpenHelper1 openHelper, Object transactionWrapper) {
      this.configuration = configuration;
      this.openDelegate = (OpenDelegate) openHelper;
   }

   /** A manager over the open helper of the driver's database. */
   public ConnectionManager(DatabaseConfiguration configuration, OpenHelperDriver driver, DatabaseReference reference) {
      this(configuration, driver.database.createOpenHelper(), reference);
   }

   final synchronized Database getConnection() {
      if (this.connection == null) {
         Database db = OpenHelper.open(this.configuration.context, this.configuration.name,
               this.configuration.journalMode == JournalMode.WRITE_AHEAD_LOGGING, this, this.refHolder);
         try {
            configure(db);
         } catch (RuntimeException e) {
            db.database.close();
            throw e;
         }
         this.connection = db;
      }
      return this.connection;
   }

   final synchronized void close() {
      if (this.connection != null) {
         this.connection.database.close();
         this.connection = null;
      }
   }

   private void configure(Database db) {
      SQLiteDatabase sqlite = db.database;
      int version = sqlite.getVersion();
      if (version != this.openDelegate.version) {
         sqlite.beginTransaction();
         try {
            if (version == 0) {
               onCreate(db);
            } else {
               onMigrate(db, version);
            }
            sqlite.setVersion(this.openDelegate.version);
            sqlite.setTransactionSuccessful();
         } finally {
            sqlite.endTransaction();
         }
      }
      checkIdentity(db);
      this.openDelegate.onOpen(db);
   }

   private void onCreate(Database db) {
      boolean empty = countOf(db, "SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'") == 0L;
      this.openDelegate.createAllTables(db);
      // A file that already held tables must hold them as the delegate expects.
      if (!empty) {
         validate(db, "Pre-packaged database has an invalid schema: ");
      }
      updateIdentity(db);
      this.openDelegate.onCreate(db);
   }

   private void onMigrate(Database db, int oldVersion) {
      int newVersion = this.openDelegate.version;
      List<Migration> path = this.configuration.migrationContainer.findMigrationPath(oldVersion, newVersion);
      if (path != null) {
         this.openDelegate.onPreMigrate(db);
         for (Migration migration : path) {
            migration.migrate(db);
         }
         validate(db, "Migration didn't properly handle: ");
         this.openDelegate.onPostMigrate(db);
         updateIdentity(db);
         return;
      }
      if (this.configuration.isMigrationRequired(oldVersion, newVersion)) {
         throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
      }
      dropAllTables(db);
      this.openDelegate.createAllTables(db);
   }

   /** Every table and view but SQLite's and Android's own, or only the delegate's tables, as configured. */
   private void dropAllTables(Database db) {
      if (!this.configuration.allowDestructiveMigrationForAllTables) {
         this.openDelegate.dropAllTables(db);
         return;
      }
      List<String> names = new ArrayList<>();
      List<String> types = new ArrayList<>();
      Cursor2 master = db.query("SELECT name, type FROM sqlite_master WHERE type = 'table' OR type = 'view'");
      try {
         while (master.step()) {
            String name = master.getText(0);
            if (!name.startsWith("sqlite_") && !name.equals("android_metadata")) {
               names.add(name);
               types.add(master.getText(1));
            }
         }
      } finally {
         master.close();
      }
      for (int i = 0; i < names.size(); i++) {
         SqlExecutor.execute(db, (types.get(i).equals("view") ? "DROP VIEW IF EXISTS `" : "DROP TABLE IF EXISTS `") + names.get(i) + "`");
      }
   }

   /**
    * A file with room_master_table must hold this delegate's identity or legacy hash. One without
    * it is validated and then given the table.
    */
   private void checkIdentity(Database db) {
      if (countOf(db, "SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'") != 0L) {
         String identityHash = null;
         Cursor2 row = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1");
         try {
            if (row.step()) {
               identityHash = row.getText(0);
            }
         } finally {
            row.close();
         }
         if (!this.openDelegate.identityHash.equals(identityHash) && !this.openDelegate.legacyIdentityHash.equals(identityHash)) {
            throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number. Expected identity hash: "
                  + this.openDelegate.identityHash + ", found: " + identityHash);
         }
         return;
      }
      SQLiteDatabase sqlite = db.database;
      sqlite.beginTransaction();
      try {
         validate(db, "Pre-packaged database has an invalid schema: ");
         this.openDelegate.onPostMigrate(db);
         updateIdentity(db);
         sqlite.setTransactionSuccessful();
      } finally {
         sqlite.endTransaction();
      }
   }

   /** Throws IllegalStateException with the first mismatch onValidateSchema reports. */
   private void validate(Database db, String prefix) {
      SchemaCheckResult result = this.openDelegate.onValidateSchema(db);
      if (!result.isValid) {
         throw new IllegalStateException(prefix + result.expectedFoundMsg);
      }
   }

   private void updateIdentity(Database db) {
      SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      Cursor2 row = db.query("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)");
      try {
         row.bindText(1, this.openDelegate.identityHash);
         row.step();
      } finally {
         row.close();
      }
   }

   private static long countOf(Database db, String sql) {
      Cursor2 count = db.query(sql);
      try {
         return count.step() ? count.getLong(0) : 0L;
      } finally {
         count.close();
      }
   }
}
