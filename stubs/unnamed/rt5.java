package unnamed;

/** Stand-in for Coil's ImageLoader under its obfuscated name. The host loads no images (no drawing beyond Views). */
public interface rt5 {
}
