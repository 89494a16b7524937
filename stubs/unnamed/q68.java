package unnamed;

/** Stand-in for a kotlin-reflect lambda class under its obfuscated name; kind 1: a type parameter's erased upper bound (c68), which needs kotlin-reflect's descriptors (see et1). */
public final class q68 implements ip2 {
   public final int kind;
   public final Object holder;

   public q68(int kind, Object holder) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public Object invoke(Object data) {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }
}
