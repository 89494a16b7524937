package unnamed;

/** Stand-in for the library interface that WorkflowHandler joins with Function1 under an obfuscated name; none of its members is called. */
public interface sn3 {
}
