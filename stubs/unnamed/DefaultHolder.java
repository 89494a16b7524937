package unnamed;

/** What ProviderDefaults holds: none of its members is read. */
public interface DefaultHolder {
}
