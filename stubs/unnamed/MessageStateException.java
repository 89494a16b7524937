package unnamed;

/** protobuf-lite's UninitializedMessageException under the name MessageBuilder2 throws it by. */
public final class MessageStateException extends UninitializedException {
   public MessageStateException(int kind) {
      super(kind);
   }
}
