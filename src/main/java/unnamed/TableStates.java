package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * How many observers each table has. needsSync, guarded by lock, says the change triggers must be
 * brought in line with the counts before the next statement; onOpen also sets it, as a new
 * connection has no triggers.
 */
public final class TableStates {
   public final ReentrantLock lock = new ReentrantLock();
   public boolean needsSync;
   private final int[] observerCounts;

   TableStates(int tableCount) {
      this.observerCounts = new int[tableCount];
   }

   /** Adds step (1 or -1) to the observer count of each table. */
   final void add(int[] tableIds, int step) {
      this.lock.lock();
      try {
         for (int id : tableIds) {
            int before = this.observerCounts[id];
            this.observerCounts[id] = before + step;
            // A table that gains its first observer or loses its last needs its triggers changed.
            if ((before == 0) != (this.observerCounts[id] == 0)) {
               this.needsSync = true;
            }
         }
      } finally {
         this.lock.unlock();
      }
   }

   /** The tables to track, when a sync is due, else null. Clears needsSync. */
   final boolean[] takeSync() {
      this.lock.lock();
      try {
         if (!this.needsSync) {
            return null;
         }
         this.needsSync = false;
         boolean[] tracked = new boolean[this.observerCounts.length];
         for (int i = 0; i < tracked.length; i++) {
            tracked[i] = this.observerCounts[i] > 0;
         }
         return tracked;
      } finally {
         this.lock.unlock();
      }
   }
}
