package unnamed;

/** Stand-in for kotlin-reflect's TypeWithEnhancementKt under a renamed name; see et1: never reached. */
public final class SimpleTypes {
   private SimpleTypes() {
   }

   public static SimpleType inheritEnhancement(SimpleType type, SimpleType origin) {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }
}
