package unnamed;

/** Stand-in for kotlin-reflect's StorageManager (LockBasedStorageManager) under its obfuscated name: memoized functions under one lock. */
public final class t94 {
   private final String debugText;

   public t94(String debugText) {
      this.debugText = debugText;
   }

   // createMemoizedFunction(compute): a result once computed is kept for its argument
   public o94 b(kotlin.jvm.functions.Function1 compute) {
      java.util.Map results = new java.util.HashMap();
      return argument -> {
         synchronized (this) {
            if (results.containsKey(argument)) {
               return results.get(argument);
            }
            Object value = compute.invoke(argument);
            results.put(argument, value);
            return value;
         }
      };
   }

   // createMemoizedFunctionWithNullableValues(compute)
   public o94 c(kotlin.jvm.functions.Function1 compute) {
      return b(compute);
   }

   @Override
   public String toString() {
      return "LockBasedStorageManager@" + Integer.toHexString(hashCode()) + " (" + debugText + ")";
   }
}
