package unnamed;

/** What a qs2 traversable node holds, under its obfuscated name. */
public interface ps2 {
}
