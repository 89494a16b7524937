/*
 * Holds an immutable success flag and message, and compares, hashes and prints instances by both
 * fields.
 */
package unnamed;

public final class ToolActionResult {
   public final boolean success;
   public final String message;

   public ToolActionResult(String message, boolean success) {
      this.success = success;
      this.message = message;
   }

   public final String getMessage() {
      return this.message;
   }

   public final boolean isSuccess() {
      return this.success;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof ToolActionResult) {
            ToolActionResult result = (ToolActionResult) other;
            if (this.success == result.success && this.message.equals(result.message)) {
               return true;
            }
         }

         return false;
      }
   }

   /**
    * Boolean.hashCode gives 1231 for true and 1237 for false, so a successful result hashes to
    * 1231 * 31 + message.hashCode() and a failed one to 1237 * 31 + message.hashCode(); a null
    * message throws NullPointerException here and in equals.
    */
   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.success) * 31 + this.message.hashCode();
   }

   @Override
   public final String toString() {
      return "ToolActionResult(success=" + this.success + ", message=" + this.message + ")";
   }
}
