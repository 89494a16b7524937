/*
 * Queues tasks and hands them to executor one at a time: each is wrapped so that, when it ends or
 * throws, the next is handed over.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs tasks one after another, in order, on executor (Room's TransactionExecutor). */
public final class ExecutorDispatcher implements Executor {
   private final Executor executor;
   private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
   private Runnable active;

   public ExecutorDispatcher(Executor executor) {
      this.executor = executor;
   }

   @Override
   public synchronized void execute(Runnable command) {
      this.tasks.offer(() -> {
         try {
            command.run();
         } finally {
            scheduleNext();
         }
      });
      // Only an idle dispatcher starts the chain; a busy one leaves this task to the running one's
      // finally step.
      if (this.active == null) {
         scheduleNext();
      }
   }

   private synchronized void scheduleNext() {
      this.active = this.tasks.poll();
      if (this.active != null) {
         this.executor.execute(this.active);
      }
   }
}
