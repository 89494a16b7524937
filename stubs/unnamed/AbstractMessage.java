package unnamed;

/** Stand-in for protobuf-lite's AbstractMessageLite under a renamed name: unknownFields are the fields the parser kept unread. */
public abstract class AbstractMessage implements BuiltMessage {
   public ByteStringLike unknownFields = ByteStringLike.EMPTY;
}
