package unnamed;

/** Stand-in for kotlin-reflect's approximateCapturedTypes under its obfuscated name; see et1: never reached. */
public final class lo0 {
   // the bounds: a lower, b upper
   public final vt3 a;
   public final vt3 b;

   private lo0(vt3 lower, vt3 upper) {
      this.a = lower;
      this.b = upper;
   }

   public static lo0 u(vt3 type) {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }

   // upperIfFlexible(type)
   public static b17 C0(n98 type) {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }

   // the mention tokens as one regex alternation, each token taken literally (MultiActionLambda case 1)
   public static TokenAlternation x(java.util.List tokens) {
      return new TokenAlternation(tokens);
   }

   public static final class TokenAlternation {
      private final java.util.List tokens;

      TokenAlternation(java.util.List tokens) {
         this.tokens = tokens;
      }

      public String d() {
         StringBuilder out = new StringBuilder();
         for (Object token : tokens) {
            if (out.length() > 0) {
               out.append('|');
            }
            out.append(java.util.regex.Pattern.quote(String.valueOf(token)));
         }
         return out.toString();
      }
   }
}
