package unnamed;

/** Stand-in for kotlin metadata's ProtoBuf.Annotation.Argument under a renamed name. */
public final class ProtoArgument {
   public int nameId;
   public ProtoValue value;
}
