package unnamed;

import java.io.Serializable;

/** Stand-in for kotlin.Result.Failure under its renamed name: the failure a result holds. */
public class FailureWrapper implements Serializable {
   public final Throwable exception;

   public FailureWrapper(Throwable exception) {
      this.exception = exception;
   }

   @Override
   public String toString() {
      return "Failure(" + this.exception + ")";
   }
}
