package unnamed;

/** Stand-in for okio's Buffer under its obfuscated name: hands on to okio.Buffer. */
public final class xh0 {
   public final okio.Buffer buffer = new okio.Buffer();

   // write(source)
   public void write(byte[] source) {
      buffer.write(source);
   }

   // readIntLe()
   public int e0() throws java.io.EOFException {
      return buffer.readIntLe();
   }
}
