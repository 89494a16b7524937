package unnamed;

/** Stand-in for a library typed-extension interface under a renamed name: each extension gives its key. */
public interface ExtensionType {
   ExtensionTypeKey getType();
}
