package unnamed;

/** Stand-in for OkHttp's Authenticator.NONE and Dns.SYSTEM defaults under a renamed name. */
public final class TextKeys {
   public static final TextKeys DEFAULT_AUTHENTICATOR = new TextKeys();
   public static final TextKeys DEFAULT_PROXY_AUTHENTICATOR = new TextKeys();

   private TextKeys() {
   }
}
