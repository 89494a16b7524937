/*
 * Immutable value holding a range, an optional prefix, a body and a segment kind. Equality,
 * hashing and toString cover all four fields.
 */
package unnamed;

public final class ProtocolSegment {

   public final ud3 range;
   public final String prefix;
   public final String body;
   public final SegmentKind kind;

   public ProtocolSegment(ud3 range, String prefix, String body, SegmentKind kind) {
      super();
      this.range = range;
      this.prefix = prefix;
      this.body = body;
      this.kind = kind;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ProtocolSegment) {
            ProtocolSegment that = (ProtocolSegment) other;
            // All four fields must match; kind is compared by reference rather than through ff3.P.
            if (ff3.P(this.range, that.range) && ff3.P(this.prefix, that.prefix) && ff3.P(this.body, that.body) && this.kind == that.kind) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int rangeHash = this.range.hashCode();
      String prefix = this.prefix;
      int prefixHash;
      // A null prefix contributes 0, while range and kind are dereferenced directly and so must
      // not be null.
      if (prefix == null) {
         prefixHash = 0;
      } else {
         prefixHash = prefix.hashCode();
      }

      // Folds the fields with a multiplier of 31 in the order range, prefix, then body through
      // HashCodes.combine, and adds the kind's hash last.
      return this.kind.hashCode() + HashCodes.combine((rangeHash * 31 + prefixHash) * 31, this.body, 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ProtocolSegment(range=");
      builder.append(this.range);
      builder.append(", prefix=");
      builder.append(this.prefix);
      builder.append(", body=");
      builder.append(this.body);
      builder.append(", kind=");
      builder.append(this.kind);
      builder.append(")");
      return builder.toString();
   }
}
