package unnamed;

/** Stand-in for an R8-merged lambda class under a renamed name; kind 16 is NestedScrollCoordinator's default scope provider (its scope field). */
public final class IndexingIterable implements ActionCallback {
   public final int kind;
   public final Object target;

   public IndexingIterable(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public Object invoke() {
      return ((NestedScrollCoordinator) target).getScope();
   }
}
