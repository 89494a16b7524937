package unnamed;

/** Stand-in for kotlin-reflect's ProtoContainer (a name resolver, b type table) under its obfuscated name; never reached (see kt). */
public abstract class dq5 {
   public jt4 a;
   public cw1 b;
}
