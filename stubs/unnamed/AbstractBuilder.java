package unnamed;

/**
 * Stand-in for protobuf-lite's AbstractMessageLite.Builder (with GeneratedMessageLite.Builder's unknown fields) under a
 * renamed name (ScopeMergeBase's base). The copies name its stream merge three ways; each hands on to the next, and
 * the one a builder overrides does the work.
 */
public abstract class AbstractBuilder {
   public ByteStringLike unknownFields = ByteStringLike.EMPTY;

   public abstract MessageLite build();

   public abstract AbstractBuilder mergeFrom(MessageLite other);

   public AbstractBuilder mergeFrom(CodedInput input, ExtensionRegistry registry) {
      return mergeFromStream(input, registry);
   }

   public AbstractBuilder mergeFromStream(CodedInput input, ExtensionRegistry registry) {
      return mergeFrom(input, (ComponentRegistry2) registry);
   }

   public AbstractBuilder mergeFrom(CodedInput input, ComponentRegistry2 registry) {
      throw new UnsupportedOperationException("kotlin-reflect's metadata parsers are not built in this app");
   }
}
