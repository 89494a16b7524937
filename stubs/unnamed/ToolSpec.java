package unnamed;

/** Stand-in for a library type under a renamed name (the spec a ToolScope gives). */
public interface ToolSpec {
}
