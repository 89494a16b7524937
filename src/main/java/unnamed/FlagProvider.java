package unnamed;

public interface FlagProvider extends qb8 {

    @Override
    default boolean isEnabled() {
        return false;
    }

    // ActionDispatcher's name for the flag.
    default boolean isSet() {
        return isEnabled();
    }
}
