package unnamed;

import java.util.List;

import kotlin.Unit;
import uihost.LazyScope;
import uihost.Ui;

/**
 * The terminal output list's content on the surface colour: one monospace text per line in the text
 * colour, at the font size in sp that fontSize holds; the line whose index cursorLine holds (the
 * cursor's) is marked with a faint band of the text colour.
 */
public final class TerminalLinesContent implements ip2 {
   public final cs4 lines;
   public final long surfaceColor;
   public final long textColor;
   public final cs4 cursorLine;
   public final q95 fontSize;

   public TerminalLinesContent(cs4 lines, long surfaceColor, long textColor, cs4 cursorLine, q95 fontSize) {
      this.lines = lines;
      this.surfaceColor = surfaceColor;
      this.textColor = textColor;
      this.cursorLine = cursorLine;
      this.fontSize = fontSize;
   }

   @Override
   public final Object invoke(Object scope) {
      final List items = (List) this.lines.getValue();
      ((LazyScope) scope).items(items.size(), null, null, (itemScope, index, composer, changed) -> {
         int i = (Integer) index;
         so4 modifier = g27.e(po4.e, 1.0F);
         if (((Integer) this.cursorLine.getValue()) == i) {
            modifier = modifier.F(new uihost.BackgroundElement(s31.b(0.08F, this.textColor), 0.0F));
         }
         Ui.INSTANCE.text((gr2) composer, ((TerminalLine) items.get(i)).text, modifier, this.textColor, this.fontSize.getFloatValue(), false, true,
               0.0F, false, 1);
         return Unit.INSTANCE;
      });
      return Unit.INSTANCE;
   }
}
