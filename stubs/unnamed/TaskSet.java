package unnamed;

/** Stand-in for R8-merged reference holders (androidx.sqlite's DBRefHolder) under a renamed name. */
public final class TaskSet {
   public Object current;

   public TaskSet() {
   }

   // GuardedCounter's count (R8 kind 5): its value is an atomic counter, from 0
   public Object value;

   public TaskSet(int kind, byte unused) {
      this.value = new java.util.concurrent.atomic.AtomicInteger();
   }

   // BooleanStateUpdater: what its callbacks set (fn3.f4, or a y83)
   public Object U;
}
