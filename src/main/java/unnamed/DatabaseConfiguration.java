package unnamed;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

/**
 * What the builder decided for one database, in the parameter order of Room's
 * DatabaseConfiguration. The runtime reads the file name, journal mode, migrations and the rules
 * for a version without a migration path; it keeps the executors, type converters and auto
 * migration specs for the builder, and takes no part in the other arguments.
 */
public final class DatabaseConfiguration {
   public final Context context;
   public final String name;
   public final MigrationContainer migrationContainer;
   public final JournalMode journalMode;
   public final Executor queryExecutor;
   public final Executor transactionExecutor;
   public final boolean requireMigration;
   public final boolean allowDestructiveMigrationOnDowngrade;
   public final Set migrationNotRequiredFrom;
   public final List typeConverters;
   public final List autoMigrationSpecs;
   public final boolean allowDestructiveMigrationForAllTables;

   public DatabaseConfiguration(Context context, String name, Object openHelperFactory, MigrationContainer migrationContainer, List callbacks,
         boolean allowMainThreadQueries, JournalMode journalMode, Executor queryExecutor, Executor transactionExecutor,
         Object multiInstanceInvalidationServiceIntent, boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade,
         Set migrationNotRequiredFrom, String copyFromAssetPath, File copyFromFile, Callable copyFromInputStream, List typeConverters,
         List autoMigrationSpecs, boolean allowDestructiveMigrationForAllTables, Object sqliteDriver, CoroutineContext queryCoroutineContext) {
      this.context = context;
      this.name = name;
      this.migrationContainer = migrationContainer;
      this.journalMode = journalMode;
      this.queryExecutor = queryExecutor;
      this.transactionExecutor = transactionExecutor;
      this.requireMigration = requireMigration;
      this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
      this.migrationNotRequiredFrom = migrationNotRequiredFrom;
      this.typeConverters = typeConverters;
      this.autoMigrationSpecs = autoMigrationSpecs;
      this.allowDestructiveMigrationForAllTables = allowDestructiveMigrationForAllTables;
   }

   /**
    * Whether moving from one version to another without a path must fail rather than drop every
    * table: never for a downgrade that may be destructive, else only when migrations are required
    * and the start version is not excused.
    */
   public final boolean isMigrationRequired(int fromVersion, int toVersion) {
      if (fromVersion > toVersion && this.allowDestructiveMigrationOnDowngrade) {
         return false;
      }
      return this.requireMigration && (this.migrationNotRequiredFrom == null || !this.migrationNotRequiredFrom.contains(fromVersion));
   }
}
