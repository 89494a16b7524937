package unnamed;

import java.util.Locale;
import java.util.Set;

/** Stand-in for a renamed Kotlin string helper: whether the lowercased name is one of the names. */
public final class NameMatcher {
   private NameMatcher() {
   }

   // names.contains(name.lowercase(locale))
   public static boolean matchesIn(String name, Locale locale, Set names) {
      return names.contains(name.toLowerCase(locale));
   }
}
