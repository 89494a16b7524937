package unnamed;

public interface FlagProvider extends qb8 {

    @Override
    default boolean isEnabled() {
        return false;
    }
}
