package unnamed;

/** Stand-in for HiddenApiBypass's exemption list under a renamed name. */
public final class ExemptionRegistry {
   public static final java.util.HashSet prefixes = new java.util.HashSet();

   private ExemptionRegistry() {
   }
}
