package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionBase;
import kotlin.reflect.KDeclarationContainer;

/**
 * Stand-in for kotlin.jvm.internal.AdaptedFunctionReference under a renamed name; R8 put the flags before the owner in
 * one constructor. l and m are the reference's name and signature under the names ScreenContentLambda reads.
 * It holds the served reference and hands arity, owner, equality and text on to it; it is not a subclass,
 * so that a Java subclass can also implement a typed function interface (the served class implements the raw one).
 */
public class AdaptedFunction implements FunctionBase<Object>, Serializable {
   private final AdaptedFunctionReference reference;
   protected final Object receiver;
   public final String l;
   public final String m;

   public AdaptedFunction(int arity, Class owner, String name, String signature, int flags) {
      this.reference = new AdaptedFunctionReference(arity, owner, name, signature, flags);
      this.receiver = kotlin.jvm.internal.CallableReference.NO_RECEIVER;
      this.l = name;
      this.m = signature;
   }

   public AdaptedFunction(int arity, int flags, Class owner, Object receiver, String name, String signature) {
      this.reference = new AdaptedFunctionReference(arity, receiver, owner, name, signature, flags);
      this.receiver = receiver;
      this.l = name;
      this.m = signature;
   }

   @Override
   public int getArity() {
      return this.reference.getArity();
   }

   public KDeclarationContainer getOwner() {
      return this.reference.getOwner();
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof AdaptedFunction && this.reference.equals(((AdaptedFunction) other).reference);
   }

   @Override
   public int hashCode() {
      return this.reference.hashCode();
   }

   @Override
   public String toString() {
      return this.reference.toString();
   }
}
