package unnamed;

import kotlin.Unit;

/**
 * Work on a connection, picked by kind. 4 writes the TerminalSessionEntity in second through the
 * terminal_sessions adapter of the MuteSettings DAO in first. 3 is no connection work: it keeps a
 * node's new size (px, width shl 32 or height) as width in first and height in second (q95).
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
      if (this.kind == 3) {
         long size = (Long) connection;
         ((q95) this.first).setFloatValue((float) (size >>> 32));
         ((q95) this.second).setFloatValue((float) (size & 0xffffffffL));
         return Unit.INSTANCE;
      }
      ((MuteSettings) this.first).terminalSessionAdapter.O((da6) connection, this.second);
      return Unit.INSTANCE;
   }
}
