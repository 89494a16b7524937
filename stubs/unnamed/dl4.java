package unnamed;

/** Stand-in for a library marker interface under its obfuscated name (LayoutKind implements it; no member is called). */
public interface dl4 {
}
