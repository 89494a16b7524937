package unnamed;

/** Stand-in for a kotlin-reflect lambda class under its obfuscated name; kind 15: the error type a type parameter's upper bound is erased to when it cannot be computed. */
public final class vs3 implements xo2 {
   public final int kind;
   public final Object holder;

   public vs3(int kind, Object holder) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public Object invoke() {
      return na2.c(la2.CANNOT_COMPUTE_ERASED_BOUND, new String[]{String.valueOf(holder)});
   }
}
