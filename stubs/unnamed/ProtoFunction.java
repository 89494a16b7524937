package unnamed;

/** Stand-in for kotlin-metadata's ProtoBuf.Function under a renamed name: a function's serialized metadata. */
public interface ProtoFunction {
}
