package unnamed;

/** Stand-in for kotlin-reflect's SignatureEnhancementBuilder under its obfuscated name: e the enhancements by signature. */
public final class ml {
   public final java.util.Map e = new java.util.LinkedHashMap();

   // TaskContinuation: kotlinx-serialization's JsonObjectBuilder (its kind 1), put(key, element) and build()
   public ml() {
   }

   public ml(int kind) {
   }

   public kotlinx.serialization.json.JsonElement f(kotlinx.serialization.json.JsonElement element, String key) {
      return (kotlinx.serialization.json.JsonElement) this.e.put(key, element);
   }

   public kotlinx.serialization.json.JsonObject b() {
      return new kotlinx.serialization.json.JsonObject(this.e);
   }
}
