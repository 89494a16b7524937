package unnamed;

/** Stand-in for OkHttp's Callback under its obfuscated name. */
public interface hm0 extends okhttp3.Callback {
}
