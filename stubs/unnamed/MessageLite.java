package unnamed;

/** Stand-in for protobuf-lite's MessageLite under a renamed name: a message of the metadata protobuf copy. */
public interface MessageLite {
   boolean isInitialized();
}
