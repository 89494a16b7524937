package unnamed;

import java.util.Random;

/** Stand-in for kotlin's AbstractPlatformRandom under its obfuscated name (R8 gave it a kind); j() is getImpl(). */
public abstract class s2 extends kotlin.random.AbstractPlatformRandom {
   public s2(int kind) {
   }

   public abstract Random j();

   @Override
   public Random getImpl() {
      return j();
   }
}
