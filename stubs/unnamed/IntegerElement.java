package unnamed;

import java.math.BigInteger;

/** Stand-in for a BouncyCastle integer value under a renamed name: it keeps its BigInteger. */
public final class IntegerElement {
   public final BigInteger value;

   public IntegerElement(BigInteger value) {
      this.value = value;
   }
}
