package unnamed;

/** Stand-in for Compose graphics' PathEffect under its obfuscated name. */
public interface wn {
}
