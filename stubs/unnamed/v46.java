package unnamed;

/** Stand-in for Compose's RoundedCornerShapeKt under its obfuscated name (UI host). */
public final class v46 {
   private v46() {
   }

   // RoundedCornerShape(size)
   public static u46 b(float size) {
      return new u46(size);
   }

   // CircleShape
   public static final u46 a = new u46(1000.0F);
}
