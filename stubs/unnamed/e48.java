package unnamed;

import java.util.Objects;

/** Stand-in for kotlin.Triple under its obfuscated name: e the first value, U the second, V the third. */
public final class e48 {
   public final Object e;
   public final Object U;
   public final Object V;

   public e48(Object first, Object second, Object third) {
      this.e = first;
      this.U = second;
      this.V = third;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof e48 && Objects.equals(this.e, ((e48) other).e) && Objects.equals(this.U, ((e48) other).U)
            && Objects.equals(this.V, ((e48) other).V);
   }

   @Override
   public int hashCode() {
      return (Objects.hashCode(this.e) * 31 + Objects.hashCode(this.U)) * 31 + Objects.hashCode(this.V);
   }

   @Override
   public String toString() {
      return "(" + this.e + ", " + this.U + ", " + this.V + ")";
   }
}
