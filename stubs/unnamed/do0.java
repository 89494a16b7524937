package unnamed;

/** Stand-in for kotlin-reflect's CaptureStatus under its obfuscated name. */
public interface do0 {
}
