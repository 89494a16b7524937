package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Navigation 3's NavEntryDecorator under its obfuscated name: what runs when an entry
 * is popped, and the content that wraps an entry's content.
 */
public final class eu4 {
   public final Function1 onPop;
   public final Function3 decorate;

   public eu4(Function1 onPop, Function3 decorate) {
      this.onPop = onPop;
      this.decorate = decorate;
   }
}
