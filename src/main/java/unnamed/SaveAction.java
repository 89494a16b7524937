package unnamed;

import kotlin.Unit;

/**
 * Work on a connection, picked by kind. 4 writes the TerminalSessionEntity in second through the
 * terminal_sessions adapter of the MuteSettings DAO in first.
 */
public final class SaveAction implements ip2 {
   public final int kind;
   public final Object first;
   public final Object second;

   public SaveAction(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object connection) {
      ((MuteSettings) this.first).terminalSessionAdapter.O((da6) connection, this.second);
      return Unit.INSTANCE;
   }
}
