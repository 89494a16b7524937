package unnamed;

/** Stand-in for a library type under a renamed name (the state a ListEffect is made with). */
public interface EffectState {
}
