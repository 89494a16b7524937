package unnamed;

/** The serializer whose descriptor DefaultProviderSupplier's kinds from 29 give: its class is not in the first commit. */
public final class DefaultSerializer {
   public static final DefaultSerializer INSTANCE = new DefaultSerializer();

   private DefaultSerializer() {
   }

   public Object getDescriptor() {
      return new NotInFirstCommit("DefaultSerializer's descriptor").invoke();
   }
}
