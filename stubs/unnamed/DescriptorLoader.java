package unnamed;

/** kotlin-reflect's MemberDeserializer under the name LoadFunctionAdapter reads it by: loadFunction(ProtoBuf.Function). */
public interface DescriptorLoader {
   Object loadFunction(ProtoFunction function);
}
