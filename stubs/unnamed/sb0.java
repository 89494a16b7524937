package unnamed;

/** Stand-in for Compose's BorderStroke under its obfuscated name (UI host); BorderStrokeSpec is the one kind. */
public interface sb0 {
}
