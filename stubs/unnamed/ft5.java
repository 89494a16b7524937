package unnamed;

/** Stand-in for okio's BufferedSource under its obfuscated name: hands on to okio's. */
public final class ft5 implements java.io.Closeable {
   public final okio.BufferedSource source;

   public ft5(okio.BufferedSource source) {
      this.source = source;
   }

   // readByteArray()
   public byte[] m() throws java.io.IOException {
      return source.readByteArray();
   }

   @Override
   public void close() throws java.io.IOException {
      source.close();
   }
}
