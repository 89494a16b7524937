package unnamed;

/** Stands in for an unidentified library interface under its obfuscated name: a flag that is on or off. */
public interface qb8 {
   boolean isEnabled();
}
