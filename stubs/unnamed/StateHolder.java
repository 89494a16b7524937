package unnamed;

/** Stand-in for Compose's MutableState under a renamed name (UI host); the host's states (cs4) are ones. */
public interface StateHolder<T> extends androidx.compose.runtime.MutableState<T>, ReadableState<T> {
}
