package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Database work run on a connection by Builders.runOnDatabase and withTransaction; kind picks it.
 * 14 runs the SQL in first with the strings of the list in second bound in order. 15 writes each
 * app in the list in second through the android_apps adapter of the AppListCleaner in first. 24
 * writes the InstallLogEntity in second through the adapter of the InstallLogDao in first.
 */
public final class DatabaseAction implements ip2 {
   public final int kind;
   public final Object first;
   public final Object second;

   public DatabaseAction(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object connection) {
      switch (this.kind) {
         case 14:
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare((String) this.first);
            try {
               int index = 1;
               for (Object value : (List) this.second) {
                  statement.bindText(index++, (String) value);
               }
               statement.step();
            } finally {
               statement.close();
            }
            return Unit.INSTANCE;
         case 15:
            TableInsertAdapter adapter = ((AppListCleaner) this.first).getCache();
            for (Object app : (List) this.second) {
               adapter.O((da6) connection, app);
            }
            return Unit.INSTANCE;
         default:
            ((InstallLogDao) this.first).installLogAdapter.O((da6) connection, this.second);
            return Unit.INSTANCE;
      }
   }
}
