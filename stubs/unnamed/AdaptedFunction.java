package unnamed;

/**
 * Stand-in for kotlin's FunctionReferenceImpl under a renamed name: a function reference's arity, owner, name and
 * signature. It is not the real class, which Java code can't extend together with a generic FunctionN (the real one
 * implements the raw Function).
 */
public abstract class AdaptedFunction implements kotlin.jvm.internal.FunctionBase<Object> {
   public final int arity;
   public final Class owner;
   public final String name;
   public final String signature;
   public final int flags;

   public AdaptedFunction(int arity, Class owner, String name, String signature, int flags) {
      this.arity = arity;
      this.owner = owner;
      this.name = name;
      this.signature = signature;
      this.flags = flags;
   }

   @Override
   public int getArity() {
      return arity;
   }
}
