package unnamed;

import org.bouncycastle.crypto.DataLengthException;

/** Stand-in for BouncyCastle's DataLengthException (R8 merged exception classes under this name). */
public class CryptoException extends DataLengthException {
   public CryptoException(String message, int kind) {
      super(message);
   }
}
