package unnamed;

/**
 * The PlanStep serializer under the name PlanStep's companion uses.
 */
public final class ItemSerializer {
   public static final PlanStepSerializer INSTANCE = PlanStepSerializer.INSTANCE;

   private ItemSerializer() {
   }
}
