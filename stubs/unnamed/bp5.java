package unnamed;

/** Stand-in for kotlin-reflect's ProtoBuf.Property (W flags, V presence bits, j0 getter and k0 setter flags, h0 value parameters) under its obfuscated name; never reached (see kt). */
public abstract class bp5 implements l2 {
   public int W;
   public int V;
   public int j0;
   public int k0;
   public java.util.List h0;
}
