package unnamed;

import java.util.Map;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

/** Stand-in for the inlined kotlinx.serialization.json JsonObjectBuilder.put(key, String) under a renamed name. */
public final class JsonBuilders {
   private JsonBuilders() {
   }

   public static JsonElement putString(String value, String key, Map<String, JsonElement> map) {
      return map.put(key, JsonElementKt.JsonPrimitive(value));
   }
}
