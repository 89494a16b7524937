package unnamed;

/** Stand-in for androidx.arch.core's ArchTaskExecutor.getIOThreadExecutor() under a renamed name. */
public final class ExecutorHolder {
   public static final DispatchExecutor defaultExecutor = new DispatchExecutor(0);

   private ExecutorHolder() {
   }
}
