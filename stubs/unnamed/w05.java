package unnamed;

import java.io.IOException;
import java.io.InputStream;

import okio.Buffer;
import okio.Okio;
import okio.Source;
import okio.Timeout;

/** Stand-in for an R8-merged holder under its obfuscated name: okio's source(InputStream). */
public final class w05 {
   private w05() {
   }

   // Okio.source(input)
   public static ub3 d0(InputStream input) {
      final Source source = Okio.source(input);
      return new ub3() {
         @Override
         public long read(Buffer sink, long byteCount) throws IOException {
            return source.read(sink, byteCount);
         }

         @Override
         public Timeout timeout() {
            return source.timeout();
         }

         @Override
         public void close() throws IOException {
            source.close();
         }
      };
   }

   // a Boolean state's value (an R8 outline)
   public static boolean k(ta7 state) {
      return (Boolean) state.getValue();
   }
}
