package unnamed;

/** Stand-in for kotlin-reflect's intersection type naming lambda under its obfuscated name: a member type as the renderer writes it. */
public final class ve3 implements ip2 {
   public final int kind;
   public final ip2 renderer;

   public ve3(int kind, ip2 renderer) {
      this.kind = kind;
      this.renderer = renderer;
   }

   @Override
   public Object invoke(Object type) {
      return String.valueOf(renderer.invoke(type));
   }
}
