/*
 * Holds ScrollHelper.INSTANCE as a constant and a default method that returns 0 when delta plus
 * availableDelta falls in range for delta's sign. Otherwise it returns whichever of delta and that
 * sum minus scrollRange has the smaller magnitude.
 */
package unnamed;

public interface ScrollDeltaConsumer {
    ScrollHelper helper = ScrollHelper.INSTANCE;

    default float computeConsumedScroll(float delta, float availableDelta, float scrollRange) {
        float result = delta + availableDelta;

        // For delta 5, availableDelta 20 and scrollRange 40, the sum 25 is within range and 0 is
        // returned. For delta 10 and availableDelta 50, the sum 60 is past 40, so 10 is compared
        // with 20.
        boolean withinRange = (delta >= 0.0f && result <= scrollRange) || (delta < 0.0f && result > scrollRange);

        if (withinRange) {
            return 0.0f;
        }

        // Otherwise pick whichever shift is smaller in magnitude.
        float absDelta = delta;
        if (absDelta < 0.0f) absDelta = -absDelta;

        float absAvailable = result - scrollRange;
        if (absAvailable < 0.0f) absAvailable = -absAvailable;

        // On a tie, result minus scrollRange is returned.
        if (absDelta < absAvailable) {
            return delta;
        }

        return result - scrollRange;
    }
}
