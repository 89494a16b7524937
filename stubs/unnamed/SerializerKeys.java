package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Stand-in for kotlinx.serialization's BuiltinSerializersKt under a renamed name. */
public final class SerializerKeys {
   private SerializerKeys() {
   }

   // the serializer's nullable form, as the nullable serializers' cache keeps it
   public static KSerializer toSerializerKey(KSerializer serializer) {
      return BuiltinSerializersKt.getNullable(serializer);
   }
}
