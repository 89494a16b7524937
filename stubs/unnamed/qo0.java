package unnamed;

/** Stand-in for kotlin-reflect's CapturedTypeConstructorMarker under its obfuscated name. */
public interface qo0 extends d58 {
}
