package unnamed;

/** Stand-in for kotlin-reflect's MemberDeserializer under a renamed name (see DeserializerComponents); never built here. */
public final class MemberDeserializer {
   public MemberDeserializer(Object context) {
      throw new UnsupportedOperationException("kotlin-reflect's metadata deserialization is not built in this app");
   }
}
