package unnamed;

/**
 * One column of a terminal line: its text (a character with any combining marks, or "" for the
 * second column of a wide character), colours as ARGB (null is the theme's default) and attributes.
 */
public final class TerminalCell {
   public final String text;
   public final Long foreground;
   public final Long background;
   public final boolean bold;
   public final boolean faint;
   public final boolean italic;
   public final boolean underline;
   public final boolean inverse;
   public final boolean strikethrough;
   public final int width;

   public TerminalCell(String text, Long foreground, Long background, boolean bold, boolean faint, boolean italic,
                       boolean underline, boolean inverse, boolean strikethrough, int width) {
      this.text = text;
      this.foreground = foreground;
      this.background = background;
      this.bold = bold;
      this.faint = faint;
      this.italic = italic;
      this.underline = underline;
      this.inverse = inverse;
      this.strikethrough = strikethrough;
      this.width = width;
   }

   /**
    * Plain cell; bit 9 of defaults set means width 1, clear means the column a wide character
    * covers (width 0).
    */
   public TerminalCell(String text, int defaults) {
      this(text, null, null, false, false, false, false, false, false, (defaults & 512) != 0 ? 1 : 0);
   }
}
