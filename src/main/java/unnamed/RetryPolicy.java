/*
 * Describes a fixed retry policy as a stateless singleton: three retries with exponential backoff
 * from 1500 ms, and every instance equal to every other.
 */
package unnamed;

public final class RetryPolicy {
    public static final RetryPolicy INSTANCE;

    static {
        INSTANCE = new RetryPolicy();
    }

    // Exponential backoff: 1500 ms doubled per retry, saturating at Long.MAX_VALUE.
    public final long backoffDelay(int retryNumber) {
        // Retry 1 waits 1500 and retry 3 waits 1500 × 4 = 6000. Capping the shift at 62 keeps the
        // multiplier positive, and from retry 54 on 1500 exceeds Long.MAX_VALUE / multiplier, so
        // the delay saturates.
        if (retryNumber >= 1) {
            int shift = retryNumber - 1;
            long multiplier = 1L << (shift > 62 ? 62 : shift);
            if (1500L > Long.MAX_VALUE / multiplier) {
                return Long.MAX_VALUE;
            }
            return 1500L * multiplier;
        }
        // Numbers below 1 are reported through illegalArgument; 0 is returned only if that call
        // comes back.
        CoroutineErrors.illegalArgument("retryNumber starts at one");
        return 0L;
    }

    // The number of retries after a failed request, as toString gives it.
    public final int getMaxRetries() {
        return 3;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        // Any two RetryPolicy objects compare equal, matching a hashCode built only from
        // constants.
        if (object instanceof RetryPolicy) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = HashCodes.add(3, Boolean.hashCode(true) * 31, 31);
        return Long.hashCode(1500L) + hash;
    }

    @Override
    public final String toString() {
        return "RetryPolicy(enabled=true, maxRetries=3, baseDelayMs=1500)";
    }
}
