package unnamed;

import kotlin.jvm.internal.AdaptedFunctionReference;

/** Stand-in for kotlin's AdaptedFunctionReference under a renamed name, its arguments as R8 left them: arity, flags, owner, receiver, name, signature. */
public class AdaptedMethodReference extends AdaptedFunctionReference {
   public AdaptedMethodReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
      super(arity, receiver, owner, name, signature, flags);
   }
}
