package unnamed;

/** Stand-in for Typesafe Config's ConfigImpl under its obfuscated name: hands on to the served library's tracing. */
public final class cb1 {
   private cb1() {
   }

   // traceSubstitutionsEnabled()
   public static boolean g() {
      return com.typesafe.config.impl.ConfigImpl.traceSubstitutionsEnabled();
   }

   // trace(message)
   public static void e(String message) {
      com.typesafe.config.impl.ConfigImpl.trace(message);
   }

   // trace(indent, message)
   public static void d(int indent, String message) {
      com.typesafe.config.impl.ConfigImpl.trace(indent, message);
   }

   // improveNotResolved(path, original)
   public static sa1 c(ta5 path, sa1 original) {
      String text = path.d() + " has not been resolved, you need to call Config#resolve(), see API docs for Config#resolve()";
      if (text.equals(original.getMessage())) {
         return original;
      }
      return new sa1(text, original);
   }
}
