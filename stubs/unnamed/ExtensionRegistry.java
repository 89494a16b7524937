package unnamed;

/** Stand-in for protobuf-lite's ExtensionRegistryLite under a renamed name; ComponentRegistry2 is the copy's registry. */
public interface ExtensionRegistry {
}
