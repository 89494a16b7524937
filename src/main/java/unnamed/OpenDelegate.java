package unnamed;

/**
 * The open-time callbacks of one database (Room's RoomOpenDelegate): its version, identity hashes
 * and the callbacks ConnectionManager runs on the connection while opening it.
 */
public abstract class OpenDelegate implements OpenHelper1 {
   public final int version;
   public final String identityHash;
   public final String legacyIdentityHash;

   public OpenDelegate(int version, String identityHash, String legacyIdentityHash) {
      this.version = version;
      this.identityHash = identityHash;
      this.legacyIdentityHash = legacyIdentityHash;
   }

   public abstract void createAllTables(Database db);

   public abstract void dropAllTables(Database db);

   public abstract void onCreate(Database db);

   public abstract void onOpen(Database db);

   public abstract void onPreMigrate(Database db);

   public abstract void onPostMigrate(Database db);

   public abstract SchemaCheckResult onValidateSchema(Database db);
}
