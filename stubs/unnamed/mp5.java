package unnamed;

/** Stand-in for kotlin-reflect's ProtoBuf.Type (k0 annotations) under its obfuscated name; never reached (see kt). */
public abstract class mp5 implements l2 {
   public java.util.List k0;
}
