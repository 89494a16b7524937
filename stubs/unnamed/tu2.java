package unnamed;

/** Stand-in for Compose UI's HapticFeedback under its obfuscated name (UI host): the host's window gives no haptics. */
public interface tu2 {
   // performHapticFeedback(type)
   void a(int type);
}
