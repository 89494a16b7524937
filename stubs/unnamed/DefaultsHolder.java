package unnamed;

/** The Material3 defaults object ([ComponentDefaults]) under a renamed holder (UI host). */
public final class DefaultsHolder {
   public static final ComponentDefaults INSTANCE = new ComponentDefaults();

   private DefaultsHolder() {
   }
}
