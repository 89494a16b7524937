package unnamed;

/** Stand-in for R8-merged reference holders (androidx.sqlite's DBRefHolder) under a renamed name. */
public final class TaskSet {
   public Object current;

   public TaskSet() {
   }
}
