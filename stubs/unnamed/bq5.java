package unnamed;

/** Stand-in for kotlin-reflect's ProtoContainer.Class (c source, d class proto, f class id) under its obfuscated name; never reached (see kt). */
public abstract class bq5 extends dq5 {
   public Object c;
   public ClassProto d;
   public t01 f;

   /** ProtoBuf.Class: W its flags. */
   public static final class ClassProto {
      public int W;
   }
}
