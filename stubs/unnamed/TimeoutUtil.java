package unnamed;

import java.util.concurrent.TimeUnit;

/** Stand-in for OkHttp's checkDuration outline under a renamed name. */
public final class TimeoutUtil {
   private TimeoutUtil() {
   }

   public static int checkDuration(long duration, TimeUnit unit) {
      return TimeUtil.checkDuration(duration, unit);
   }
}
