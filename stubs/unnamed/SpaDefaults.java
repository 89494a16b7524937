package unnamed;

import io.ktor.server.http.content.SPAConfig;

/** Stand-in for the default configure lambda of Ktor's singlePageApplication (private in the library): it configures nothing. */
public final class SpaDefaults {
   private SpaDefaults() {
   }

   public static kotlin.Unit configure(SPAConfig config) {
      return kotlin.Unit.INSTANCE;
   }
}
