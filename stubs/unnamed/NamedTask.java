package unnamed;

import okhttp3.internal.concurrent.Task;

/** Stand-in for OkHttp's Task under a renamed name: it hands on to OkHttp's Task, whose runOnce is execute here. */
public abstract class NamedTask extends Task {
   public NamedTask(String name, boolean cancelable) {
      super(name, cancelable);
   }

   public abstract long execute();

   @Override
   public long runOnce() {
      return execute();
   }
}
