package unnamed;

/** Stand-in for kotlin metadata's ProtoBuf.Annotation.Argument.Value under a renamed name. */
public final class ProtoValue {
   public int flags;
   public ValueType type;
   public long intValue;
   public float floatValue;
   public double doubleValue;
   public int stringValue;
   public int classId;
   public int arrayDimensionCount;
   public int enumValueId;
   public ProtoAnnotation annotation;
   public java.util.List arrayElements = new java.util.ArrayList();
}
