package unnamed;

import javax.net.ssl.HostnameVerifier;

/** Stand-in for OkHttp's OkHostnameVerifier under a renamed name. */
public final class DefaultHostnameVerifier {
   public static final HostnameVerifier INSTANCE = okhttp3.internal.tls.OkHostnameVerifier.INSTANCE;

   private DefaultHostnameVerifier() {
   }
}
