package unnamed;

import io.ktor.client.request.HttpRequestBuilder;

/** Stand-in for Ktor's BuildersJvmKt default block lambdas (private in the library): each leaves the request as it is. */
public final class RequestDefaults {
   private RequestDefaults() {
   }

   public static kotlin.Unit n(HttpRequestBuilder builder) {
      return kotlin.Unit.INSTANCE;
   }

   public static kotlin.Unit l(HttpRequestBuilder builder) {
      return kotlin.Unit.INSTANCE;
   }

   public static kotlin.Unit d(HttpRequestBuilder builder) {
      return kotlin.Unit.INSTANCE;
   }

   public static kotlin.Unit o(HttpRequestBuilder builder) {
      return kotlin.Unit.INSTANCE;
   }
}
