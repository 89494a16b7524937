package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for kotlin-metadata's JvmProtoBuf.StringTableTypes.Record under a renamed name (MessageBuilder2 builds it):
 * its range (id_), predefined index (flags_), string (name_), operation (kind_), substring indexes (items_) and
 * replaced characters (tags_).
 */
public final class MessageData extends AbstractMessage {
   public static final MessageData DEFAULT_INSTANCE = MessageBuilder2.create().buildPartial();
   public static final ProtoParser PARSER = (input, registry) -> new MessageData(input);
   public int bitField0_;
   public int id_;
   public int flags_;
   public Object name_;
   public RecordOperation kind_;
   public List items_ = Collections.emptyList();
   public List tags_ = Collections.emptyList();

   public MessageData(MessageBuilder2 builder) {
      this.unknownFields = builder.unknownFields;
   }

   public MessageData(CodedInput input) throws ParseException {
      throw new UnsupportedOperationException("kotlin-reflect's metadata parsers are not built in this app");
   }

   // No field is required.
   @Override
   public boolean isInitialized() {
      return true;
   }
}
