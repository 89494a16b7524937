package unnamed;

/** Stand-in for kotlin.jvm.internal's ReflectionFactory under its name: INSTANCE gives a class's reference. */
public final class ReflectionFactory {
   public static final ReflectionFactory INSTANCE = new ReflectionFactory();

   private ReflectionFactory() {
   }

   public kotlin.jvm.internal.ClassReference getOrCreateKotlinClass(Class javaClass) {
      return new kotlin.jvm.internal.ClassReference(javaClass);
   }
}
