package unnamed;

import java.math.BigInteger;
import org.bouncycastle.math.ec.custom.sec.SecT409FieldElement;

/** Stand-in for BouncyCastle's SecT409FieldElement under a renamed name: the served element, words its seven longs. */
public final class Sect409FieldElement extends SecT409FieldElement {
   public final long[] words;

   public Sect409FieldElement(BigInteger x) {
      super(x);
      this.words = this.x;
   }

   public Sect409FieldElement(long[] x) {
      super(x);
      this.words = this.x;
   }
}
