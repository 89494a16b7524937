package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Stand-in for kotlinx-serialization's JsonElement.jsonPrimitive under an obfuscated name: the
 * primitive, whose b() is its contentOrNull.
 */
public final class ki3 {
   private final JsonPrimitive primitive;

   private ki3(JsonPrimitive primitive) {
      this.primitive = primitive;
   }

   // element.jsonPrimitive (IllegalArgumentException when it is no primitive)
   public static ki3 k(JsonElement element) {
      return new ki3(JsonElementKt.getJsonPrimitive(element));
   }

   // contentOrNull: null for JsonNull
   public String b() {
      return JsonElementKt.getContentOrNull(this.primitive);
   }

   // TaskContinuation: JsonPrimitive(Boolean)
   public static JsonPrimitive a(Boolean value) {
      return JsonElementKt.JsonPrimitive(value);
   }
}
