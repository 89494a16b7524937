package unnamed;

/** Stand-in for Compose UI's TextLayoutResult under its obfuscated name: b is its multi-paragraph. */
public abstract class lt7 {
   public dq4 b;

   // getLineLeft(line)
   public abstract float f(int line);

   // getLineRight(line)
   public abstract float g(int line);
}
