package unnamed;

/** Stand-in for okio's Buffer under its obfuscated name: hands on to okio's. */
public final class xh0 {
   public final okio.Buffer buffer = new okio.Buffer();

   // writeUtf8(text)
   public xh0 r0(String text) {
      buffer.writeUtf8(text);
      return this;
   }

   // write(source)
   public void write(byte[] source) {
      buffer.write(source);
   }

   // readIntLe()
   public int e0() throws java.io.EOFException {
      return buffer.readIntLe();
   }
}
