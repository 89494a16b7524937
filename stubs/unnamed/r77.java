package unnamed;

import java.util.Collections;
import java.util.Set;

/** Stand-in for kotlin-reflect's SpecialJvmAnnotations under its obfuscated name; never reached (see kt). */
public final class r77 {
   // the special annotation class ids; kotlin-reflect's class ids are not built in this app
   public static final Set a = Collections.emptySet();

   private r77() {
   }
}
