package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Stand-in for R8-merged kotlin.collections helpers under a renamed name: the empty map. */
public final class IdleStatus {
   public static final Map empty = MapsKt.emptyMap();

   private IdleStatus() {
   }
}
