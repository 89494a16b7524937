package unnamed;

/** The outcome of OpenDelegate.onValidateSchema: valid, or a message giving the expected and found table. */
public final class SchemaCheckResult {
   public final String expectedFoundMsg;
   public final boolean isValid;

   public SchemaCheckResult(String expectedFoundMsg, boolean isValid) {
      this.expectedFoundMsg = expectedFoundMsg;
      this.isValid = isValid;
   }
}
