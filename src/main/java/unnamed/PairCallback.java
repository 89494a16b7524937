package unnamed;

public interface PairCallback {
    /**
     * Called with the previous and new state, plus a separate status flag.
     */
    void onChanged(StateEvent oldState, StateEvent newState, boolean statusChanged);
}
