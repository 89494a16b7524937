package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Set;

/** Stand-in for kotlin-reflect's JVM built-in signature tables under their obfuscated name; empty, see nj0. */
public final class q77 {
   public static final LinkedHashMap i = new LinkedHashMap();
   public static final Set j = Collections.emptySet();
   public static final Set e = Collections.emptySet();

   private q77() {
   }
}
