/*
 * Holds the insert adapter for terminal_sessions rows. Its query names six columns, and its bind
 * method copies one TerminalSessionEntity's fields into the matching numbered slots.
 */
package unnamed;

import top.meltador.taixu.core.database.TerminalSessionEntity;

/** The terminal session DAO: terminal_sessions rows are written through terminalSessionAdapter (OR REPLACE on id). */
public final class MuteSettings extends AppDatabase {
   public final ArrayUtils2 terminalSessionAdapter = new ArrayUtils2() {
      @Override
      public String createQuery() {
         // OR REPLACE makes an insert with an id that is already stored overwrite that row instead
         // of failing. The six placeholders are filled by bind in the same column order.
         return "INSERT OR REPLACE INTO `terminal_sessions` (`id`,`label`,`workingDirectory`,`createdAt`,`sortOrder`,`distributionId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(Cursor2 statement, Object entity) {
         TerminalSessionEntity session = (TerminalSessionEntity) entity;
         statement.bindText(1, session.getId());
         statement.bindText(2, session.getLabel());
         statement.bindText(3, session.getWorkingDirectory());
         statement.bindLong(session.getCreatedAt(), 4);
         statement.bindLong(session.getSortOrder(), 5);
         statement.bindText(6, session.getDistributionId());
      }
   };

   public MuteSettings(RoomDatabase db) {
      super(db);
   }
}
