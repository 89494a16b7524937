package unnamed;

/** Stand-in for a library type under an obfuscated name (a source jy2's constructor takes and never reads). */
public interface jr3 {
}
