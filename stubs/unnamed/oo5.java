package unnamed;

/** Stand-in for kotlin-reflect's ProtoBuf.EnumEntry (W name index) under its obfuscated name; never reached (see kt). */
public abstract class oo5 implements l2 {
   public int W;
}
