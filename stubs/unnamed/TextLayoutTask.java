package unnamed;

import java.util.List;

/**
 * Stand-in for Compose text's paragraph intrinsics under a renamed name: a text's measurement and layout with its
 * style, spans, placeholders, font resolver and density. The UI host lays text out in TextViews, and these bodies are
 * not in the first commit.
 */
public final class TextLayoutTask {
   public TextLayoutTask(String text, TextStyleSpec style, List spans, List placeholders, TextCallback resolver, Density density, boolean flag) {
   }

   public void measure() {
      new NotInFirstCommit("the paragraph's measurement").invoke();
   }

   public void layout() {
      new NotInFirstCommit("the paragraph's layout").invoke();
   }
}
