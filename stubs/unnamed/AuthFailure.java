package unnamed;

import org.bouncycastle.crypto.InvalidCipherTextException;

/** Stand-in for BouncyCastle's InvalidCipherTextException under a renamed name (a GCM tag that does not match). */
public final class AuthFailure extends InvalidCipherTextException {
   public AuthFailure(String message) {
      super(message);
   }
}
