package unnamed;

/** Stand-in for the library interface ToolScope extends, under a renamed name; none of its members is called. */
public interface BaseScope {
}
