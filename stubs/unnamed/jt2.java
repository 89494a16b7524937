package unnamed;

/** Stand-in for Compose graphics' GraphicsLayerImpl under its obfuscated name; the UI host records nothing into it. */
public final class jt2 {
}
