package unnamed;

/** Stand-in for kotlin.time.Duration boxed under a renamed name: its raw value. */
public final class DurationValue {
   public final long rawValue;

   public DurationValue(long rawValue) {
      this.rawValue = rawValue;
   }
}
