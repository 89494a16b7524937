package unnamed;

import java.math.BigInteger;

/** Stand-in for BouncyCastle's ECConstants under a renamed name. */
public final class EcConstants {
   public static final BigInteger one = org.bouncycastle.math.ec.ECConstants.ONE;

   private EcConstants() {
   }
}
