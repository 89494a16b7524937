package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Stand-in for kotlin.collections.EmptyMap under its obfuscated name: hands on to kotlin-stdlib. */
public final class j72 {
   public static final Map e = MapsKt.emptyMap();

   private j72() {
   }
}
