package unnamed;

/** Stand-in for a library type under its obfuscated name, read by TaggedValue's F: v its cursor, b its text. */
public abstract class n37 {
   public int v;
   public Object b;

   public abstract Object F(Object text, int cursor);
}
