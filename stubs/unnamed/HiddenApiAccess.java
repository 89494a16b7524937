package unnamed;

/** Stand-in for HiddenApiBypass under a renamed name: the JVM's Unsafe, and the hidden-API exemptions that Android's VMRuntime takes (there is no VMRuntime off Android, so nothing is exempted there). */
public final class HiddenApiAccess {
   public static final sun.misc.Unsafe unsafe = loadUnsafe();

   private HiddenApiAccess() {
   }

   private static sun.misc.Unsafe loadUnsafe() {
      try {
         java.lang.reflect.Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
         field.setAccessible(true);
         return (sun.misc.Unsafe) field.get(null);
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }

   // true when VMRuntime took the exemptions
   public static boolean setExemptions(String[] signatures) {
      try {
         Class runtimeClass = Class.forName("dalvik.system.VMRuntime");
         Object runtime = runtimeClass.getMethod("getRuntime").invoke(null);
         runtimeClass.getMethod("setHiddenApiExemptions", String[].class).invoke(runtime, (Object) signatures);
         return true;
      } catch (ReflectiveOperationException e) {
         return false;
      }
   }
}
