package unnamed;

/** Stand-in for a semantics lambda class under a renamed name (UI host); kind 1 marks a surface as a traversal group, which the host (it keeps no semantics) has no receiver for. */
public final class SemanticsBlock implements ip2 {
   public final int kind;

   public SemanticsBlock(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object receiver) {
      return kotlin.Unit.INSTANCE;
   }
}
