package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for kotlin-metadata's ProtoBuf.Annotation under a renamed name (ConfigBuilder's value holds one): bit 1
 * marks its class id as set, entries are its arguments.
 */
public final class ConfigOptions extends AbstractMessage {
   public static final ConfigOptions DEFAULT_INSTANCE = new ConfigOptions(new ConfigOptionsBuilder(0));
   public int bitField;
   public int id;
   public List entries;

   public ConfigOptions(ConfigOptionsBuilder builder) {
      this.unknownFields = builder.unknownFields;
      this.entries = builder.entries != null ? builder.entries : Collections.emptyList();
   }

   // The class id is required; every argument must be initialized too.
   @Override
   public boolean isInitialized() {
      if ((this.bitField & 1) != 1) {
         return false;
      }
      for (Object entry : this.entries) {
         if (!((MessageLite) entry).isInitialized()) {
            return false;
         }
      }
      return true;
   }
}
