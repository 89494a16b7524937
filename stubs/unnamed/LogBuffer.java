package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

/** Stand-in for an R8-merged holder under a renamed name: currentSnapshot is Compose's Snapshot.current. */
public final class LogBuffer {
   private LogBuffer() {
   }

   public static Snapshot currentSnapshot() {
      return Snapshot.Companion.getCurrent();
   }
}
