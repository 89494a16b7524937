package unnamed;

/** Stand-in for okio's Source under its obfuscated name. */
public interface ub3 extends okio.Source {
}
