package unnamed;

/** Stand-in for kotlin-reflect's ProtoBuf.Function (W flags, h0 value parameters) under its obfuscated name; never reached (see kt). */
public abstract class to5 implements l2 {
   public int W;
   public java.util.List h0;
}
