package unnamed;

import java.util.Objects;

/** Stand-in for kotlin.Pair under its obfuscated name: e the first value, U the second. */
public final class w85 {
   public final Object e;
   public final Object U;

   public w85(Object first, Object second) {
      this.e = first;
      this.U = second;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof w85 && Objects.equals(this.e, ((w85) other).e) && Objects.equals(this.U, ((w85) other).U);
   }

   @Override
   public int hashCode() {
      return Objects.hashCode(this.e) * 31 + Objects.hashCode(this.U);
   }

   @Override
   public String toString() {
      return "(" + this.e + ", " + this.U + ")";
   }
}
