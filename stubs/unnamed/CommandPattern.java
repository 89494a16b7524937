package unnamed;

import kotlin.text.Regex;

/** Stand-in for kotlin.text.Regex under a renamed name: the pattern it was made from. */
public final class CommandPattern {
   public final Regex regex;

   public CommandPattern(String pattern) {
      this.regex = new Regex(pattern);
   }
}
