package unnamed;

/** Stand-in for Compose graphics' GraphicsLayer under its obfuscated name: over its [jt2] implementation; s = released, b() releases it. */
public final class dt2 {
   public final jt2 impl;
   public boolean s;

   public dt2(jt2 impl) {
      this.impl = impl;
   }

   public void b() {
      s = true;
   }
}
