package unnamed;

/** Stand-in for kotlin-reflect's ModuleDescriptor under its obfuscated name; R8 merged its loader into CdpDebugger, whose kotlin-reflect constructor no app code calls. */
public interface cp4 {
}
