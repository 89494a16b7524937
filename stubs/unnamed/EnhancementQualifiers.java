package unnamed;

/** Stand-in for kotlin-reflect's predefined Java type qualifiers (nullability for enhanced signatures) under a renamed name. */
public final class EnhancementQualifiers {
   public static final EnhancementQualifiers PRIMARY = new EnhancementQualifiers("primary");
   public static final EnhancementQualifiers NESTED = new EnhancementQualifiers("nested");
   public static final EnhancementQualifiers RESULT = new EnhancementQualifiers("result");

   public final String name;

   private EnhancementQualifiers(String name) {
      this.name = name;
   }
}
