package unnamed;

/** Stand-in for kotlin-reflect's ProtoBuf.TypeParameter (d0 annotations) under its obfuscated name; never reached (see kt). */
public abstract class rp5 implements l2 {
   public java.util.List d0;
}
