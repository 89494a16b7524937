/*
 * Immutable pair of an animation's end state and the reason it ended; toString prints the reason
 * before the state.
 */
package unnamed;

public final class AnimationResult {
    public final ts endState;
    public final os endReason;

    public AnimationResult(ts endState, os endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }

    @Override
    public final String toString() {
        return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ')';
    }
}
