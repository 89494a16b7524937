/*
 * Collects an annotation's class id and arguments; buildPartial copies them into an immutable
 * message, and build also rejects one without its class id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for kotlin-metadata's ProtoBuf.Annotation.Builder under a renamed name: its class id and arguments. */
public final class ConfigOptionsBuilder extends AbstractBuilder {
   public int bitField;
   public int id;
   public List entries = Collections.emptyList();

   public ConfigOptionsBuilder(int kind) {
   }

   @Override
   public ConfigOptions build() {
      ConfigOptions result = buildPartial();
      if (!result.isInitialized()) {
         throw new UninitializedException(7);
      }
      return result;
   }

   public ConfigOptions buildPartial() {
      ConfigOptions result = new ConfigOptions(this);
      result.bitField = this.bitField & 1;
      result.id = this.id;
      result.entries = Collections.unmodifiableList(new ArrayList(this.entries));
      return result;
   }

   @Override
   public AbstractBuilder mergeFrom(MessageLite other) {
      mergeFrom((ConfigOptions) other);
      return this;
   }

   public void mergeFrom(ConfigOptions other) {
      if (other == ConfigOptions.DEFAULT_INSTANCE) {
         return;
      }
      if ((other.bitField & 1) == 1) {
         this.bitField |= 1;
         this.id = other.id;
      }
      if (!other.entries.isEmpty()) {
         List merged = new ArrayList(this.entries);
         merged.addAll(other.entries);
         this.entries = merged;
      }
      this.unknownFields = this.unknownFields.concat(other.unknownFields);
   }
}
