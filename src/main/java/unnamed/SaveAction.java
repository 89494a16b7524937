package unnamed;

import kotlin.Unit;

/**
 * Work on a connection, picked by kind. 4 writes the TerminalSessionEntity in second through the
 * terminal_sessions adapter of the MuteSettings DAO in first. 3 is no connection work: it keeps a
 * node's new size (px, width shl 32 or height) as width in first and height in second (q95).
 */
public final class SaveAction implements ip2, SuspendFunction1 {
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
      if (this.kind == 2) {
         return directoryItems((uihost.LazyScope) connection, (java.util.List) this.first, (androidx.compose.runtime.MutableState) this.second);
      }
      if (this.kind == 3) {
         long size = (Long) connection;
         ((q95) this.first).setFloatValue((float) (size >>> 32));
         ((q95) this.second).setFloatValue((float) (size & 0xffffffffL));
         return Unit.INSTANCE;
      }
      ((MuteSettings) this.first).terminalSessionAdapter.O((da6) connection, this.second);
      return Unit.INSTANCE;
   }

   // Kind 2, ComposeLambda2's terminal options: the starting directories as a lazy list's items, one row each; a tap puts the
   // directory into cwdState, and the row of the directory it holds is marked.
   private static Object directoryItems(uihost.LazyScope scope, java.util.List directories, androidx.compose.runtime.MutableState cwdState) {
      scope.items(directories.size(), null, null, (itemScope, index, composer, changed) -> {
         gr2 c = (gr2) composer;
         String directory = String.valueOf(directories.get((Integer) index));
         b41 scheme = uihost.Ui.INSTANCE.colors(c);
         boolean chosen = directory.equals(cwdState.getValue());
         uihost.Controls.INSTANCE.text(c, directory, uihost.Ui.INSTANCE.fillMaxWidth().F(uihost.Ui.INSTANCE.clickable(true, () -> {
            cwdState.setValue(directory);
            return Unit.INSTANCE;
         })).F(uihost.Ui.INSTANCE.padding(12.0F, 10.0F)), chosen ? scheme.a : scheme.q, new uihost.TextLook(14.0F, chosen ? 600 : 400, true, 1));
         return Unit.INSTANCE;
      });
      return Unit.INSTANCE;
   }
}
