package unnamed;

/** Stand-in for OkHttp's RealCall under its obfuscated name: a its request's address. */
public final class az5 {
   public final Url a;

   public az5(okhttp3.HttpUrl url) {
      this.a = new Url(url);
   }

   public static final class Url {
      public final okhttp3.HttpUrl url;

      public Url(okhttp3.HttpUrl url) {
         this.url = url;
      }

      // redact()
      public String g() {
         return url.redact();
      }
   }
}
