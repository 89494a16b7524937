package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for androidx.arch.core's ArchTaskExecutor under a renamed name: delegate runs disk IO on 4 threads. */
public final class TaskExecutors {
   private static final TaskExecutors INSTANCE = new TaskExecutors();

   public final Default delegate = new Default();

   public static TaskExecutors getInstance() {
      return INSTANCE;
   }

   /** androidx.arch.core's DefaultTaskExecutor. */
   public static final class Default {
      public final ExecutorService diskIo = Executors.newFixedThreadPool(4, runnable -> {
         Thread thread = new Thread(runnable, "arch_disk_io");
         thread.setDaemon(true);
         return thread;
      });
   }
}
