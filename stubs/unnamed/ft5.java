package unnamed;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;

/** Stand-in for okio's buffered source under its obfuscated name: hands on to Okio.buffer(source). */
public final class ft5 implements Closeable {
   private final BufferedSource source;

   public ft5(ub3 source) {
      this.source = Okio.buffer(source);
   }

   public int readInt() throws IOException {
      return source.readInt();
   }

   // readByteString(byteCount)
   public ByteString u(long byteCount) throws IOException {
      return source.readByteString(byteCount);
   }

   @Override
   public void close() throws IOException {
      source.close();
   }

   public ft5(BufferedSource source) {
      this.source = source;
   }

   // readByteArray()
   public byte[] m() throws IOException {
      return source.readByteArray();
   }
}
