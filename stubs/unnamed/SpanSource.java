package unnamed;

/** Stand-in for Compose's MultiParagraph under a renamed name. */
public interface SpanSource {
   int getLineForOffset(int offset);
}
