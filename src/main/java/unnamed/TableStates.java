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
   /** A sync asked for whatever the counts (Room's forceNeedSync); table-observer flows read it. */
   public boolean forceSync;
   /** The observer count of each table, by table id; change it only under lock. */
   public final long[] counts;

   TableStates(int tableCount) {
      this.counts = new long[tableCount];
   }

   /** Adds step (1 or -1) to the observer count of each table. */
   final void add(int[] tableIds, int step) {
      this.lock.lock();
      try {
         for (int id : tableIds) {
            long before = this.counts[id];
            this.counts[id] = before + step;
            // A table that gains its first observer or loses its last needs its triggers changed.
            if ((before == 0) != (this.counts[id] == 0)) {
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
         if (!this.needsSync && !this.forceSync) {
            return null;
         }
         this.needsSync = false;
         this.forceSync = false;
         boolean[] tracked = new boolean[this.counts.length];
         for (int i = 0; i < tracked.length; i++) {
            tracked[i] = this.counts[i] > 0;
         }
         return tracked;
      } finally {
         this.lock.unlock();
      }
   }
}
