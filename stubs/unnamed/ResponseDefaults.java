package unnamed;

import io.ktor.http.content.OutgoingContent;

/** Stand-in for Ktor's ApplicationResponseFunctionsKt default configure lambda (private in the library): it configures nothing. */
public final class ResponseDefaults {
   private ResponseDefaults() {
   }

   public static kotlin.Unit a(OutgoingContent content) {
      return kotlin.Unit.INSTANCE;
   }
}
