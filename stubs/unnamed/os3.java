package unnamed;

/** Stand-in for kotlin-reflect's KotlinJvmBinarySourceElement (e the binary class) under its obfuscated name; never reached (see kt). */
public abstract class os3 implements r67 {
   public fx5 e;
}
