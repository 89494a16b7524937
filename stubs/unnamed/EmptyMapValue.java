package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Stand-in for kotlin.collections.EmptyMap under a renamed name: hands on to kotlin-stdlib. */
public final class EmptyMapValue {
   public static final Map INSTANCE = MapsKt.emptyMap();

   private EmptyMapValue() {
   }
}
