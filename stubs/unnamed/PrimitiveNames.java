package unnamed;

/** Stand-in for kotlin-reflect's ReflectClassUtilKt under a renamed name: the JVM descriptor of a class. */
public final class PrimitiveNames {
   private PrimitiveNames() {
   }

   public static String descriptorOf(Class type) {
      if (type.isPrimitive()) {
         if (type == Void.TYPE) return "V";
         if (type == Boolean.TYPE) return "Z";
         if (type == Byte.TYPE) return "B";
         if (type == Character.TYPE) return "C";
         if (type == Short.TYPE) return "S";
         if (type == Integer.TYPE) return "I";
         if (type == Long.TYPE) return "J";
         if (type == Float.TYPE) return "F";
         return "D";
      }
      if (type.isArray()) {
         return type.getName().replace('.', '/');
      }
      return "L" + type.getName().replace('.', '/') + ";";
   }
}
