package unnamed;

/** Stand-in for Typesafe Config's Path under its obfuscated name: a its first key, b the rest. */
public final class ta5 {
   public final String a;
   public final ta5 b;

   public ta5(String key) {
      this(key, null);
   }

   public ta5(String key, ta5 rest) {
      this.a = key;
      this.b = rest;
   }

   // render(): the keys joined by dots
   public String d() {
      StringBuilder text = new StringBuilder(a);
      for (ta5 rest = b; rest != null; rest = rest.b) {
         text.append('.').append(rest.a);
      }
      return text.toString();
   }

   @Override
   public String toString() {
      return "Path(" + d() + ")";
   }
}
