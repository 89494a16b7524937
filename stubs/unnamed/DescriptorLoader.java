package unnamed;

/** Stand-in for kotlin-reflect's MemberDeserializer under a renamed name: loadFunction makes a function's descriptor from its proto. */
public interface DescriptorLoader {
   Object loadFunction(ProtoFunction function);
}
