package unnamed;

/** Stand-in for kotlin-reflect's KPropertyImpl.Accessor under its obfuscated name: A() the callable, F() the property. */
public abstract class ft3 {
   public abstract lo3 A();

   public abstract pt3 F();
}
