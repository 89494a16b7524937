package unnamed;

/** Stand-in for Compose's TextLayoutResult under a renamed name (the UI host lays text out in Android's own views). */
public abstract class TextLayout {
   public final TextState input;
   public final SpanSource multiParagraph;

   protected TextLayout(TextState input, SpanSource multiParagraph) {
      this.input = input;
      this.multiParagraph = multiParagraph;
   }

   public abstract TextRange getParagraphDirection(int offset);

   public abstract TextRange getBidiRunDirection(int offset);
}
