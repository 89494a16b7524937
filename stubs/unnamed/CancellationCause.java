package unnamed;

/** Stand-in for androidx.lifecycle's LifecycleOwner under a renamed name (y14 is its obfuscated name). */
public interface CancellationCause extends y14 {
}
