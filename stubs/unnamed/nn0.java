package unnamed;

/** Stand-in for kotlin-reflect's metadata conversions under their obfuscated name; see et1: never reached. */
public final class nn0 {
   private nn0() {
   }

   // the KVariance of a metadata variance
   public static xo3 D0(Object variance) {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }

   // the KType of a metadata type
   public static Object C0(rr3 type, ClassLoader loader, b68 table, Object extra) {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }

   // Typesafe Config's extractInitializerError(e): the runtime failure behind a failed initializer
   public static RuntimeException z(ExceptionInInitializerError e) {
      Throwable cause = e.getCause();
      return cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(e);
   }

   // AgentDebugLogScreen: FilterChipDefaults.filterChipColors(selectedContainerColor, selectedLabelColor), the other colours default
   public static FilterChipColors A(long selectedContainer, long selectedLabel, gr2 composer) {
      return new FilterChipColors(selectedContainer, selectedLabel);
   }
}
