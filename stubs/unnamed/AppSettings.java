package unnamed;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

/**
 * Stand-in for OkHttp's OkHttpClient under a renamed name: client is the served OkHttpClient with
 * the builder's timeouts and redirect and retry settings.
 */
public final class AppSettings {
   public static final List DEFAULT_PROTOCOLS = List.of(Protocol.HTTP_2, Protocol.HTTP_1_1);
   public static final List DEFAULT_CONNECTION_SPECS = List.of(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT);

   public final OkHttpClient client;

   public AppSettings(ClientBuilder builder) {
      this.client = new OkHttpClient.Builder()
            .connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
            .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS)
            .writeTimeout(builder.writeTimeout, TimeUnit.MILLISECONDS)
            .followRedirects(builder.followRedirects)
            .followSslRedirects(builder.followSslRedirects)
            .retryOnConnectionFailure(builder.retryOnConnectionFailure)
            .build();
   }
}
