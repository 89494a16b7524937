package unnamed;

/** Stand-in for kotlin-reflect's NameResolver under its obfuscated name; R8 merged its loader into CdpDebugger, whose kotlin-reflect constructor no app code calls. */
public interface jt4 {
   String getString(int index);
}
