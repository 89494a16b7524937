package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/** Stand-in for kotlinx.serialization.json.JsonElementKt.JsonPrimitive(String) under a renamed name. */
public final class JsonValues {
   private JsonValues() {
   }

   public static JsonPrimitive primitive(String value) {
      return JsonElementKt.JsonPrimitive(value);
   }
}
