package unnamed;

/** Stand-in for lifecycle-runtime-compose's observer effect under its obfuscated name, by kind (15: a lifecycle observer). */
public final class dd4 implements ip2 {
   private final int kind;
   private final y14 owner;
   private final c81 state;

   public dd4(int kind, y14 owner, c81 state) {
      this.kind = kind;
      this.owner = owner;
      this.state = state;
   }

   // The host provides no LifecycleOwner (f64.a throws first), so the observer is never added.
   @Override
   public Object invoke(Object scope) {
      throw new UnsupportedOperationException("the UI host provides no LifecycleOwner");
   }
}
