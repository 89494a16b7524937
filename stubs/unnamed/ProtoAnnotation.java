package unnamed;

/** Stand-in for kotlin metadata's ProtoBuf.Annotation under a renamed name: id its class's name id. */
public final class ProtoAnnotation {
   public int id;
   public java.util.List arguments = new java.util.ArrayList();
}
