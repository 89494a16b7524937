package unnamed;

/** Stand-in for kotlin-reflect's TypeUtils under a renamed name; see et1: never reached. */
public final class TypeUtils {
   private TypeUtils() {
   }

   public static SimpleType withNullability(Descriptor type, boolean nullable) {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }

   // DefinitelyNotNullType: kotlin-reflect's TypeUtils.isNullableType
   public static boolean isNullableType(kotlin.reflect.jvm.internal.impl.types.KotlinType type) {
      return kotlin.reflect.jvm.internal.impl.types.TypeUtils.isNullableType(type);
   }

   // DefinitelyNotNullType: kotlin-reflect's TypeUtils.isTypeParameter
   public static boolean isTypeParameterType(kotlin.reflect.jvm.internal.impl.types.KotlinType type) {
      return kotlin.reflect.jvm.internal.impl.types.TypeUtils.isTypeParameter(type);
   }
}
