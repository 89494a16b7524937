package unnamed;

/** Stand-in for Compose's RepeatMode under its obfuscated name (UI host). */
public enum oy5 {
   Restart,
   Reverse
}
