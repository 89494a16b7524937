package unnamed;

/** Stand-in for Typesafe Config's AbstractConfigObject under its obfuscated name: J peeks at a key. */
public abstract class r1 extends u1 implements od1 {
   public abstract u1 J(String key);
}
