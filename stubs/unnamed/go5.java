package unnamed;

/** Stand-in for kotlin-reflect's ProtoBuf.Constructor (W flags) under its obfuscated name; never reached (see kt). */
public abstract class go5 implements l2 {
   public int W;
}
