package unnamed;

/** Stand-in for kotlin-reflect's KFunctionImpl under a renamed name: getCaller its Java method's caller. */
public final class MethodRef {
   private final java.lang.reflect.Method method;

   public MethodRef(java.lang.reflect.Method method) {
      this.method = method;
   }

   public MemberCaller getCaller() {
      return new MemberCaller(method);
   }
}
