package unnamed;

import kotlinx.serialization.PolymorphicSerializer;

/**
 * Stand-in for an R8 group of library lambdas under a renamed name. Kind 19 is the descriptor
 * initializer of kotlinx.serialization's PolymorphicSerializer (PolymorphicBaseSerializer).
 */
public final class DispatchThunk implements xo2 {
   private final int kind;
   private final Object target;

   public DispatchThunk(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public Object invoke() {
      if (this.kind != 19) {
         throw new IllegalStateException("DispatchThunk kind " + this.kind);
      }
      return new PolymorphicSerializer(((PolymorphicBaseSerializer) this.target).baseClass.kclass).getDescriptor();
   }
}
