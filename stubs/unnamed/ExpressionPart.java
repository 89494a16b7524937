package unnamed;

/**
 * Stand-in for Typesafe Config's Token (package-private in the served library) under a renamed name: its kind (the
 * token type, an R8-unboxed enum), origin, text and debug string.
 */
public abstract class ExpressionPart {
   public final int kind;
   public final ExpressionContext origin;
   public final String text;
   public final String debugString;

   public ExpressionPart(int kind, ExpressionContext origin, String text, String debugString) {
      this.kind = kind;
      this.origin = origin;
      this.text = text;
      this.debugString = debugString;
   }

   // canEqual
   public boolean isCompatibleWith(ExpressionPart other) {
      return other != null;
   }

   // tokenText
   public String toExpression() {
      return text;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof ExpressionPart && isCompatibleWith((ExpressionPart) other) && kind == ((ExpressionPart) other).kind;
   }

   @Override
   public int hashCode() {
      return StringUtils.ordinal(kind);
   }

   @Override
   public String toString() {
      return debugString != null ? debugString : "token " + kind;
   }
}
