/*
 * Adapts a three-argument change callback to the two-argument invoke and drops the status flag.
 */
package unnamed;

public interface PairCallback extends mp2 {
    default void onChanged(StateEvent oldState, StateEvent newState, boolean statusChanged) {
        invoke(oldState, newState);
    }
}
