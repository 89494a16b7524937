package unnamed;

/** Stand-in for protobuf-lite's Parser under a renamed name: a message parsed from a stream. */
public interface ProtoParser {
   Object parsePartialFrom(CodedInput input, ExtensionRegistry registry) throws ParseException;
}
