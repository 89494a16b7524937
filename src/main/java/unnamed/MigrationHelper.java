package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Work done after migrations (Room's DBUtil.dropFtsSyncTriggers). */
public final class MigrationHelper {
   private MigrationHelper() {
   }

   /** Drops the FTS content sync triggers, which the open-time callbacks create again where needed. */
   public static void postMigrate(Database db) {
      List names = new ArrayList();
      Cursor2 triggers = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
      try {
         while (triggers.step()) {
            names.add(triggers.getText(0));
         }
      } finally {
         triggers.close();
      }
      for (Object name : names) {
         if (((String) name).startsWith("room_fts_content_sync_")) {
            SqlExecutor.execute(db, "DROP TRIGGER IF EXISTS `" + name + "`");
         }
      }
   }
}
