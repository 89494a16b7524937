package unnamed;

/** Stand-in for kotlin-reflect's JvmAnnotationNames under its obfuscated name; never reached (see kt). */
public final class ak3 {
   // the class id of java.lang.annotation.Repeatable; kotlin-reflect's class ids are not built in this app
   public static final t01 b = null;

   private ak3() {
   }
}
