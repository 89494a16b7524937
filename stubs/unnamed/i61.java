package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's ComposableLambda under its obfuscated name (UI host): invokes its block. */
public final class i61 implements mp2, ContentFunction, np2, ComposableSlot, ComposableLambda, ImageSlot, op2 {
   private final Object block;

   public i61(Object block) {
      this.block = block;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // a block with a scope first, called without one
      if (!(this.block instanceof Function2) && this.block instanceof kotlin.jvm.functions.Function3) {
         return ((kotlin.jvm.functions.Function3) this.block).invoke(null, composer, changed);
      }
      return ((Function2) this.block).invoke(composer, changed);
   }

   // a block with a scope first (ColumnScope, item scope, ...); a block without one ignores the scope
   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      if (!(this.block instanceof kotlin.jvm.functions.Function3)) {
         return ((Function2) this.block).invoke(composer, changed);
      }
      return ((kotlin.jvm.functions.Function3) this.block).invoke(scope, composer, changed);
   }

   // McpPanelBuilder: composableLambdaInstance(key, tracked, block) in its constructor's order (block, tracked, key)
   public i61(Object block, boolean tracked, int key) {
      this(block);
   }

   // a lazy list's item content (item scope, index)
   @Override
   public Object invoke(Object scope, Object index, Object composer, Object changed) {
      return ((kotlin.jvm.functions.Function4) this.block).invoke(scope, index, composer, changed);
   }
}
