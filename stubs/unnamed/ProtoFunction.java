package unnamed;

/** Stand-in for kotlin-reflect's ProtoBuf.Function under a renamed name; none of its members is called. */
public interface ProtoFunction {
}
