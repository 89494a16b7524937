package unnamed;

/** Stand-in for protobuf-lite's MessageLite as a builder's build() gives it, under a renamed name. */
public interface BuiltMessage extends MessageLite {
}
