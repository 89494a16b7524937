package unnamed;

/** Stand-in for kotlin-reflect's StorageManager under its obfuscated name; R8 merged its loader into CdpDebugger, whose kotlin-reflect constructor no app code calls. */
public interface t94 {
   // createMemoizedFunction
   o94 b(kotlin.jvm.functions.Function1 compute);
}
