/*
 * Type parameter and attributes pair, equal when both match.
 */
package unnamed;

/** Stand-in for kotlin-reflect's TypeParameterUpperBoundEraser.DataToEraseUpperBound under its obfuscated name. */
public final class c68 {
   public final w58 a;
   public final eh3 b;

   public c68(w58 parameter, eh3 attributes) {
      this.a = parameter;
      this.b = attributes;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof c68 && java.util.Objects.equals(a, ((c68) other).a) && java.util.Objects.equals(b, ((c68) other).b);
   }

   @Override
   public int hashCode() {
      return java.util.Objects.hash(a, b);
   }
}
