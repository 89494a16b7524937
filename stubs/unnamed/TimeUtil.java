package unnamed;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/** Stand-in for OkHttp's internal UTC zone and checkDuration under a renamed name. */
public final class TimeUtil {
   public static final TimeZone UTC = TimeZone.getTimeZone("GMT");

   private TimeUtil() {
   }

   // OkHttp's checkDuration: a duration in milliseconds that fits an int, not negative, and not
   // rounded down to zero
   public static int checkDuration(long duration, TimeUnit unit) {
      if (duration < 0L) {
         throw new IllegalStateException("timeout < 0");
      }
      long millis = unit.toMillis(duration);
      if (millis > Integer.MAX_VALUE) {
         throw new IllegalArgumentException("timeout too large");
      }
      if (millis == 0L && duration > 0L) {
         throw new IllegalArgumentException("timeout too small");
      }
      return (int) millis;
   }
}
