package unnamed;

/** Stand-in for kotlin-reflect's UtilKt under a renamed name: hands on to the served kotlin-reflect's ReflectJvmMapping. */
public final class ReflectUtil {
   private ReflectUtil() {
   }

   // asKPropertyImpl: the property's Java field, null when it has none
   public static FieldRef fieldOf(PropertyRef property) {
      java.lang.reflect.Field field = kotlin.reflect.jvm.ReflectJvmMapping.getJavaField(property);
      return field == null ? null : new FieldRef(field);
   }

   // asKFunctionImpl: the function's Java method, null when it has none
   public static MethodRef methodOf(LifecycleScope function) {
      java.lang.reflect.Method method = kotlin.reflect.jvm.ReflectJvmMapping.getJavaMethod(function);
      return method == null ? null : new MethodRef(method);
   }
}
