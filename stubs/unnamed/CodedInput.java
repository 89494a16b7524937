package unnamed;

/** Stand-in for protobuf-lite's CodedInputStream under a renamed name; the metadata parsers that read one are not built in this app. */
public interface CodedInput {
}
