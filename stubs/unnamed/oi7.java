package unnamed;

/** Stand-in for a kotlin Lazy holder under its obfuscated name: the value its initializer gives on first use. */
public final class oi7 {
   private final kotlin.Lazy lazy;

   public oi7(kotlin.jvm.functions.Function0 initializer) {
      this.lazy = kotlin.LazyKt.lazy(initializer);
   }

   public Object getValue() {
      return lazy.getValue();
   }
}
