package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import uihost.Effects;

/** Stand-in for Compose's EffectsKt under its obfuscated name (UI host). */
public final class r42 {
   private r42() {
   }

   // LaunchedEffect(key, block)
   public static void d(Function2 block, gr2 composer, Object key) {
      Effects.launched(composer, key, block);
   }

   // rememberCoroutineScope()
   public static CoroutineScope h(gr2 composer) {
      return Effects.coroutineScope(composer);
   }

   // LaunchedEffect(key1, key2, block)
   public static void e(Object key1, Object key2, Function2 block, gr2 composer) {
      Effects.launched(composer, java.util.Arrays.asList(key1, key2), block);
   }

   // DisposableEffect(key1, key2, effect): the effect runs while remembered; a Function0 it returns runs when it is forgotten
   public static void b(Object key1, Object key2, kotlin.jvm.functions.Function1 effect, gr2 composer) {
      Effects.disposable(composer, java.util.Arrays.asList(key1, key2), effect);
   }

   // SideEffect(effect): the host runs it as the composition reaches it
   public static void g(xo2 effect, gr2 composer) {
      effect.invoke();
   }

   // DisposableEffect(key, effect)
   public static void a(Object key, kotlin.jvm.functions.Function1 effect, gr2 composer) {
      Effects.disposable(composer, key, effect);
   }
}
