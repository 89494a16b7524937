package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for kotlin-metadata's JvmProtoBuf.StringTableTypes under a renamed name (MessageBuilder builds it): its
 * records (firstList) and local names (secondList).
 */
public final class Message extends AbstractMessage {
   public static final Message DEFAULT_INSTANCE = new Message(new MessageBuilder());
   public static final ProtoParser PARSER = Message::new;
   public List firstList = Collections.emptyList();
   public List secondList = Collections.emptyList();

   public Message(MessageBuilder builder) {
      this.unknownFields = builder.unknownFields;
   }

   public Message(CodedInput input, ExtensionRegistry registry) throws ParseException {
      throw new UnsupportedOperationException("kotlin-reflect's metadata parsers are not built in this app");
   }

   // No field is required.
   @Override
   public boolean isInitialized() {
      return true;
   }
}
