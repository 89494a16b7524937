package unnamed;

/** Stand-in for Compose UI's MultiParagraph under its obfuscated name. */
public interface dq4 {
   // getLineForOffset(offset)
   int d(int offset);

   // getLineTop(line)
   float f(int line);

   // getLineBottom(line)
   float b(int line);

   // getOffsetForPosition(position) (ComposeBlockLambda's selection handle)
   int g(long position);
}
