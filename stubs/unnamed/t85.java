package unnamed;

/** Stand-in for Compose UI's Painter under its obfuscated name. The host draws no painters (no drawing beyond Views). */
public abstract class t85 {
}
