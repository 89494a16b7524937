package unnamed;

/** Stand-in for OkHttp's RoutePlanner.ConnectResult under a renamed name: the plan, the plan to try next and the failure. */
public final class WorkResult {
   public final Work plan;
   public final Work nextPlan;
   public final Throwable throwable;

   public WorkResult(Work plan, Work nextPlan, Throwable throwable) {
      this.plan = plan;
      this.nextPlan = nextPlan;
      this.throwable = throwable;
   }

   // The constructor with Kotlin's default mask: mask 2 leaves nextPlan out.
   public WorkResult(Work plan, Throwable throwable, int mask) {
      this(plan, null, throwable);
   }
}
