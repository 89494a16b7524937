package unnamed;

/** Stand-in for kotlin-reflect's MemberDeserializer under a renamed name (see DeserializerComponents); never built here. */
public final class MemberDeserializer implements DescriptorLoader {
   public MemberDeserializer(Object context) {
      throw new UnsupportedOperationException("kotlin-reflect's metadata deserialization is not built in this app");
   }

   @Override
   public Object loadFunction(ProtoFunction function) {
      throw new UnsupportedOperationException("kotlin-reflect's metadata deserialization is not built in this app");
   }
}
