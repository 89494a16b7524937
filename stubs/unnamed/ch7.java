package unnamed;

/** Stand-in for Typesafe Config's SubstitutionExpression under its obfuscated name: a its path, c whether it is a list expansion. */
public final class ch7 {
   public final ta5 a;
   public final boolean c;

   public ch7(ta5 path, boolean listExpansion) {
      this.a = path;
      this.c = listExpansion;
   }

   @Override
   public String toString() {
      return "${" + a.d() + "}";
   }
}
