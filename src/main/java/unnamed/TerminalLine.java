package unnamed;

import java.util.List;

/**
 * One row of terminal output: its cells, and their text joined.
 */
public final class TerminalLine {
   public final List cells;
   public final String text;

   public TerminalLine(List cells) {
      this.cells = cells;
      StringBuilder builder = new StringBuilder();
      for (Object cell : cells) {
         builder.append(((TerminalCell) cell).text);
      }
      this.text = builder.toString();
   }
}
