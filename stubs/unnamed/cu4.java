package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Navigation 3's NavEntry under its obfuscated name: an entry of the back stack
 * made from another with new content; a() composes the content.
 */
public final class cu4 {
   public final cu4 entry;
   public final Function2 content;

   public cu4(cu4 entry, Function2 content) {
      this.entry = entry;
      this.content = content;
   }

   public final void a(int changed, gr2 composer) {
      this.content.invoke(composer, changed);
   }
}
