package unnamed;

/** Stand-in for dagger.internal.Provider under a renamed name (what a switching provider implements). */
public interface InstanceProvider extends dagger.internal.Provider<Object> {
}
