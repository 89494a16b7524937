package unnamed;

import java.util.Random;

/** Stand-in for kotlin's FallbackThreadLocalRandom thread-local under its obfuscated name (R8 gave it a kind): a Random per thread. */
public final class dm1 extends ThreadLocal<Random> {
   public dm1(int kind) {
   }

   @Override
   protected Random initialValue() {
      return new Random();
   }
}
