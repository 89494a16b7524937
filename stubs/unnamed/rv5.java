package unnamed;

/** Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its obfuscated name: e is the element. */
public final class rv5 {
   public Object e;
}
