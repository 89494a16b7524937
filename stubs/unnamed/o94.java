package unnamed;

/** Stand-in for kotlin-reflect's MemoizedFunctionToNotNull under its obfuscated name; R8 merged its loader into CdpDebugger, whose kotlin-reflect constructor no app code calls. */
public interface o94 extends ip2 {
}
