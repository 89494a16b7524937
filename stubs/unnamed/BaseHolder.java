package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Stand-in for R8-merged kotlin.LazyKt helpers under a renamed name; PrimaryQueueHolder extends it. */
public class BaseHolder {
   protected BaseHolder() {
   }

   public static LazyValue lazyValue(LazyInitMode mode, Function0 initializer) {
      return new LazyValue(LazyKt.lazy(mode.mode, initializer));
   }

   // Compose's Updater.set(setter, composer, value)
   public static void set(NodeUpdater setter, Composer composer, Object value) {
      oy2.K((ez) setter, composer, value);
   }

   // Compose's Updater.init(composer, block)
   public static void init(Composer composer, NodeCallback block) {
      oy2.I(composer, (ez) block);
   }

   // dagger.internal.Preconditions.checkNotNullFromProvides
   public static Object checkNotNull(Object value) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(value);
   }

   // ScreenContent: Compose's Updater.init(composer, block) under another name
   public static void apply(Composer composer, NodeUpdater block) {
      oy2.I(composer, (ez) block);
   }
}
