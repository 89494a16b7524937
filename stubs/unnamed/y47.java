package unnamed;

/** Stand-in for Compose's Snapshot under its obfuscated name: hands on to the runtime's snapshot. */
public final class y47 {
   public final androidx.compose.runtime.snapshots.Snapshot snapshot;

   public y47(androidx.compose.runtime.snapshots.Snapshot snapshot) {
      this.snapshot = snapshot;
   }

   // getReadObserver()
   public ip2 e() {
      kotlin.jvm.functions.Function1 observer = snapshot.getReadObserver();
      return observer == null ? null : observer::invoke;
   }
}
