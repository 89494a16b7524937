package unnamed;

/** Stand-in for a Compose animation spec under its obfuscated name: g() its iteration count. */
public interface r95 {
   int g();
}
