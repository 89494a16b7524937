package unnamed;

import java.io.IOException;
import org.bouncycastle.pqc.crypto.lms.LMSPublicKeyParameters;

/** Stand-in for BouncyCastle's LMSPublicKeyParameters under a renamed name: hands on to the served class. */
public final class LmsPublicKey {
   public final LMSPublicKeyParameters key;

   public LmsPublicKey(LMSPublicKeyParameters key) {
      this.key = key;
   }

   // getInstance(src)
   public static LmsPublicKey parse(Object source) throws IOException {
      return new LmsPublicKey(LMSPublicKeyParameters.getInstance(source));
   }

   // getEncoded(), which reads no stream
   public byte[] encode() {
      try {
         return key.getEncoded();
      } catch (IOException e) {
         throw new java.io.UncheckedIOException(e);
      }
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof LmsPublicKey && key.equals(((LmsPublicKey) other).key);
   }

   @Override
   public int hashCode() {
      return key.hashCode();
   }
}
