package unnamed;

/** Stand-in for kotlin-reflect's ProtoBuf.ValueParameter (W flags) under its obfuscated name; never reached (see kt). */
public abstract class up5 implements l2 {
   public int W;
}
