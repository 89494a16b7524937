package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/** Stand-in for kotlinx.serialization.json.JsonElementKt helpers under a renamed name. */
public final class JsonElements {
   private JsonElements() {
   }

   public static JsonPrimitive asPrimitive(JsonElement element) {
      return JsonElementKt.getJsonPrimitive(element);
   }

   public static JsonPrimitive primitive(Boolean value) {
      return JsonElementKt.JsonPrimitive(value);
   }
}
