package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for kotlin-reflect's built-in name tables under their obfuscated name. Their keys are
 * descriptors' names, and no descriptor is made in this app (see et1), so they are empty.
 */
public final class nj0 {
   public static final Map a = Collections.emptyMap();
   public static final Set d = Collections.emptySet();

   private nj0() {
   }
}
