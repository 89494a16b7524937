package unnamed;

/** An entry point of the application component (ComponentRegistry) for Hilt's generated lookups. */
public interface ReceiverEntryPoint {
}
