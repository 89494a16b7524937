package unnamed;

/** Stand-in for kotlin-reflect's FqName constants under their obfuscated name; only et1 takes them (see et1). */
public final class h75 {
   public static final Object o0 = new Object();
   public static final Object p0 = new Object();
   public static final Object q0 = new Object();

   private h75() {
   }

   // a JVM descriptor of a class name in a signature: L...; for class names, primitives as they are
   public static final kotlin.jvm.functions.Function1 j0 = (kotlin.jvm.functions.Function1<Object, Object>) descriptor ->
         ((String) descriptor).length() > 1 ? "L" + descriptor + ";" : descriptor;
}
