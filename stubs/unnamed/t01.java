package unnamed;

/** Stand-in for kotlin-reflect's ClassId under its obfuscated name. */
public interface t01 {
}
