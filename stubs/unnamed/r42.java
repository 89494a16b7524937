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
}
