package unnamed;

import org.bouncycastle.crypto.DataLengthException;

/**
 * Stand-in for BouncyCastle's DataLengthException (R8 merged exception classes under this name); with a kind alone it
 * is protobuf-lite's UninitializedMessageException (ConfigBuilder's build).
 */
public class CryptoException extends DataLengthException {
   public CryptoException(String message, int kind) {
      super(message);
   }

   public CryptoException(int kind) {
      super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
   }

   // the throw R8 left after a call that never returns (DefaultProviderSupplier)
   public CryptoException(byte kind) {
      super("");
   }
}
