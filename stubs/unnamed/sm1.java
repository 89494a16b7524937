package unnamed;

/** Stand-in for kotlin-reflect's SimpleType under its obfuscated name. */
public interface sm1 extends zo4 {
}
