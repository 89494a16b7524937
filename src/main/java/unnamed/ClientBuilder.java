/*
 * Collects a client's configuration in public, directly writable fields, filled with defaults by
 * the no-argument constructor and read by whatever builds the client from them. The only setter,
 * connectTimeout, and its alias setConnectTimeout both pass the duration through
 * TimeUtil.checkDuration before storing it.
 */
package unnamed;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class ClientBuilder {
    public TaskSet dispatcher;
    public Proxy proxy;
    public List protocols;
    public List connectionSpecList;
    /**
     * Both interceptor lists are final and start empty; callers add to them in place rather than
     * replacing them.
     */
    public final ArrayList interceptors = new ArrayList<>();
    public final ArrayList networkInterceptors = new ArrayList<>();
    public IllegalStateReporter eventListenerFactory;
    public ProxySelector proxySelector;
    public CookieContainer cookieJar = new CookieContainer(1);
    public ViewModelScopes internalCache;
    public TaskSet cache;
    public RouteRegistry connectionPool;
    public TextKeys dns;
    public SocketFactory socketFactory;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public HostnameVerifier hostnameVerifier;
    public CertificatePins certificatePinner;
    public TextKeys proxyAuthenticator;
    public TextKeys authenticator;
    public ConnectionSpecHolder connectionSpecs;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public int pingInterval;
    public boolean followSslRedirects;
    public boolean followRedirects;
    public boolean retryOnConnectionFailure;
    public boolean crossOriginRedirects;
    public int maxRequests;
    public long minMessageSize;

    /**
     * Defaults: redirects, SSL redirects, cross-origin redirects and retry on connection failure
     * are all on. Connect, read and write timeouts are 10000 and the ping interval is 60000, in
     * the same int fields the timeout setter writes. The minimum message size is 1024.
     */
    public ClientBuilder() {
        TimeZone utc = TimeUtil.UTC;
        this.eventListenerFactory = new IllegalStateReporter();
        this.retryOnConnectionFailure = true;
        this.followRedirects = true;
        // The chained assignment keeps the default authenticator in a local, so dns below receives
        // that same TextKeys instance.
        TextKeys defaultAuthenticator = this.authenticator = TextKeys.DEFAULT_AUTHENTICATOR;
        this.followSslRedirects = true;
        this.crossOriginRedirects = true;
        this.proxyAuthenticator = TextKeys.DEFAULT_PROXY_AUTHENTICATOR;
        this.connectionSpecs = ConnectionSpecHolder.DEFAULT;
        this.dns = defaultAuthenticator;
        this.socketFactory = SocketFactory.getDefault();
        this.protocols = AppSettings.DEFAULT_PROTOCOLS;
        this.connectionSpecList = AppSettings.DEFAULT_CONNECTION_SPECS;
        this.hostnameVerifier = DefaultHostnameVerifier.INSTANCE;
        this.certificatePinner = CertificatePins.DEFAULT;
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
        this.pingInterval = 60000;
        this.minMessageSize = 1024L;
    }

    public final void connectTimeout(long timeout, TimeUnit unit) {
        // Any range or overflow handling of the duration happens inside checkDuration; this line
        // only stores its int result.
        this.connectTimeout = TimeUtil.checkDuration(timeout, unit);
    }

    /** The connect timeout, under the name ComponentProvider sets it by. */
    public final void setConnectTimeout(long timeout, TimeUnit unit) {
        connectTimeout(timeout, unit);
    }
}
