package unnamed;

/** Stand-in for BouncyCastle's LMSKeyParameters under a renamed name, on the served class. */
public abstract class KeyParameters extends org.bouncycastle.pqc.crypto.lms.LMSKeyParameters {
   public KeyParameters(boolean isPrivateKey) {
      super(isPrivateKey);
   }
}
