package unnamed;

/** Stand-in for kotlinx-datetime's Instant under its obfuscated name. */
public interface fd3 {
}
