package unnamed;

/** Stand-in for an R8-merged holder under a renamed name (UI host): Compose's updateChangedFlags. */
public final class RuntimeHelpers {
   private RuntimeHelpers() {
   }

   // updateChangedFlags(flags): the host recomposes every group, so the flags pass as they are
   public static int updateFlags(int flags) {
      return flags;
   }

   // kotlin.ResultKt.throwOnFailure(result)
   public static void throwOnFailure(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
   }

   // SwitchFunction: JvmClassMappingKt.getJavaClass(kClass)
   public static Class javaClass(KClassRef kClass) {
      return kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass.kclass);
   }
}
