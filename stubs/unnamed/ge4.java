package unnamed;

import kotlin.jvm.functions.Function2;
import uihost.Effects;
import uihost.ProvidedValue;

/** Stand-in for an R8-merged holder of Compose members under its obfuscated name (UI host). */
public final class ge4 {
   private ge4() {
   }

   // CompositionLocalProvider(value, content)
   public static void a(ProvidedValue value, Function2 content, gr2 composer, int changed) {
      Effects.provide(composer, value, content);
   }
}
