package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;

/** Stand-in for kotlinx.serialization's SerializersKt under a renamed name. */
public final class SerializerLookup {
   private SerializerLookup() {
   }

   // serializerOrNull(kClass)
   public static KSerializer serializerOrNull(KClassRef kClass) {
      return SerializersKt.serializerOrNull(kClass.kclass);
   }
}
