package unnamed;

/** Stand-in for protobuf-lite's MessageLite.Builder under a renamed name. */
public interface MessageBuilderLite {
}
