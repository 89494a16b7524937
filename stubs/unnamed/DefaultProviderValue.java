package unnamed;

/** The value DefaultProviderSupplier's kind 24 gives: a marker object with no members. */
public final class DefaultProviderValue {
   public static final DefaultProviderValue INSTANCE = new DefaultProviderValue();

   private DefaultProviderValue() {
   }
}
