package unnamed;

/** Stand-in for OkHttp's CookieJar under a renamed name; kind 1 is CookieJar.NO_COOKIES. */
public final class CookieContainer {
   public final int kind;

   public CookieContainer(int kind) {
      this.kind = kind;
   }
}
