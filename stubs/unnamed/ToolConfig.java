package unnamed;

/** Stand-in for a library type under a renamed name (the config a ToolScope gives). */
public interface ToolConfig {
}
