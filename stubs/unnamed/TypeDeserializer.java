package unnamed;

/** Stand-in for kotlin-reflect's TypeDeserializer under a renamed name (see DeserializerComponents); never built here. */
public final class TypeDeserializer {
   public TypeDeserializer(Object context, TypeDeserializer parent, java.util.List typeParameters, String debugName, String containerPresentableName) {
      throw new UnsupportedOperationException("kotlin-reflect's metadata deserialization is not built in this app");
   }
}
