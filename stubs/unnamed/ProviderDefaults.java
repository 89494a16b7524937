package unnamed;

/** The holder DefaultProviderSupplier's kind 24 reads before it gives DefaultProviderValue: its class is not in the first commit. */
public final class ProviderDefaults {
   public static final DefaultHolder holder = null;

   private ProviderDefaults() {
   }
}
