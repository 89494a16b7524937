package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for kotlin-metadata's ProtoBuf.Annotation.Argument.Value under a renamed name (ConfigBuilder builds it):
 * its type, the constant in the field its type uses, a nested annotation (options) and array elements (items).
 */
public final class ConfigMessage extends AbstractMessage {
   public static final ConfigMessage DEFAULT_INSTANCE = ConfigBuilder.newBuilder().buildPartial();
   public static final ProtoParser PARSER = (input, registry) -> new ConfigMessage(input, (ComponentRegistry2) registry);
   public int bitField;
   public ValueType valueType;
   public long longValue;
   public float floatValue;
   public double doubleValue;
   public int intValue;
   public int fixedValue;
   public int fixed32Value;
   public ConfigOptions options;
   public List items = Collections.emptyList();
   public int sint32Value;
   public int sint64Value;

   public ConfigMessage(ConfigBuilder builder) {
      this.unknownFields = builder.unknownFields;
   }

   public ConfigMessage(CodedInput input, ComponentRegistry2 registry) throws ParseException {
      throw new UnsupportedOperationException("kotlin-reflect's metadata parsers are not built in this app");
   }

   // A set annotation and every array element must be initialized.
   @Override
   public boolean isInitialized() {
      if ((this.bitField & 128) == 128 && !this.options.isInitialized()) {
         return false;
      }
      for (Object item : this.items) {
         if (!((MessageLite) item).isInitialized()) {
            return false;
         }
      }
      return true;
   }
}
