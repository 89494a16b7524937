package unnamed;

/** Stand-in for a kotlin-reflect type kind that the supertype search skips, under its obfuscated name. */
public interface ex3 extends zo4 {
}
