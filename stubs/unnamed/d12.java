package unnamed;

/** Stand-in for Compose graphics' DrawStyle (Fill or a Stroke, [we7]) under its obfuscated name. */
public abstract class d12 {
}
