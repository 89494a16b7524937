package unnamed;

/** Stand-in for Typesafe Config's ResolveContext under its obfuscated name: V its options, W the path it is restricted to. */
public abstract class na0 {
   public k3 V;
   public ta5 W;

   // restrict(path)
   public abstract na0 y(ta5 restrictTo);

   // resolve(value, source): a kind-16 result
   public abstract TaggedValue x(u1 value, TaggedValue source);

   // depth()
   public abstract int l();
}
