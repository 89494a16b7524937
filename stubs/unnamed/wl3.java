package unnamed;

/** Stand-in for kotlin-reflect's JvmProtoBuf.JvmPropertySignature (U presence bits, X getter, Y setter) under its obfuscated name; never reached (see kt). */
public abstract class wl3 {
   public int U;
   public Method X;
   public Method Y;

   // hasGetter()
   public final boolean i() {
      return (U & 4) == 4;
   }

   /** JvmMethodSignature: V name and W descriptor indices. */
   public static final class Method {
      public int V;
      public int W;
   }
}
