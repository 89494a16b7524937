package unnamed;

/** Stand-in for a kotlin-reflect class descriptor kind under its obfuscated name. */
public interface cq2 extends em0 {
}
