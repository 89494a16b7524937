package unnamed;

/**
 * One of the 18 migrations ComponentProvider gives taixu.db (Builders.migration1..18). Their
 * versions and statements are not in the first commit: migration n moves n to n+1, so none leads
 * to version 47, no path is ever found through them, and an older database is created anew.
 */
public final class MissingMigration extends Migration {
   public MissingMigration(int startVersion) {
      super(startVersion, startVersion + 1);
   }

   @Override
   public void migrate(Database connection) {
      throw new IllegalStateException("Migration " + this.startVersion + " -> " + this.endVersion + " is not known");
   }
}
