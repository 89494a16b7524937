package unnamed;

/** Stand-in for a library closeable handle interface under an obfuscated name. */
public interface c21 {
   void close();
}
