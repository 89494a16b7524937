package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for BouncyCastle's Streams under a renamed name. */
public final class Streams {
   private Streams() {
   }

   // readAll(in): the stream's bytes
   public static byte[] toDataStream(InputStream in) throws IOException {
      return org.bouncycastle.util.io.Streams.readAll(in);
   }
}
