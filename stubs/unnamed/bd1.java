package unnamed;

/** Stand-in for kotlin-reflect's ConstantValue (a its value) under its obfuscated name; never reached (see kt). */
public abstract class bd1 {
   public Object a;
}
