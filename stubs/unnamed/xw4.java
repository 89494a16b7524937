package unnamed;

/** Stand-in for Compose UI's NodeChain under its obfuscated name: d its outer coordinator. */
public final class xw4 {
   public dx4 d;
}
