package unnamed;

/** Stand-in for the metadata a property accessor reads, under a renamed name: its return type and its data. */
public final class CallableProto {
   public final TypeReference type;
   public final Object data;

   public CallableProto(TypeReference type, Object data) {
      this.type = type;
      this.data = data;
   }
}
