package unnamed;

/** Stand-in for Compose's RoundedCornerShapeKt under its obfuscated name (UI host). */
public final class v46 {
   private v46() {
   }

   // RoundedCornerShape(size)
   public static u46 b(float size) {
      return new u46(size);
   }

   // CircleShape: corners of half the smaller side (the host's drawables clamp the radius)
   public static final u46 a = new u46(1000.0F);

   // RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart): the host's shapes have one radius, the top start's
   public static u46 c(float topStart, float topEnd, float bottomEnd, float bottomStart) {
      return new u46(topStart);
   }

   // RoundedCornerShape(50%): the full round shape
   public static u46 a() {
      return a;
   }
}
