package unnamed;

/** Stand-in for Compose UI's DelegatableNode under its obfuscated name. The host's modifiers make no nodes of it. */
public interface g50 {
}
