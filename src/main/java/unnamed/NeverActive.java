/*
 * A cancellation check whose isCancelled always returns false.
 */
package unnamed;

public final class NeverActive implements CancellationCheck {
   @Override
   public final boolean isCancelled() {
      return false;
   }
}
