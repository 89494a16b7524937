package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Stand-in for R8's function reference base (kotlin.jvm.internal.FunctionReferenceImpl) under a renamed name; R8 put the
 * flags before the owner in one constructor. Its objects are cast to ln3 (KFunction), as function references are. l and
 * m are the reference's name and signature under the names ScreenContentLambda reads.
 */
public class AdaptedFunction extends FunctionReferenceImpl implements ln3 {
   public final String l;
   public final String m;

   public AdaptedFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
      this.l = name;
      this.m = signature;
   }

   public AdaptedFunction(int arity, int flags, Class owner, Object receiver, String name, String signature) {
      super(arity, receiver, owner, name, signature, flags);
      this.l = name;
      this.m = signature;
   }
}
