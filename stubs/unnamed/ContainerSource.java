package unnamed;

/** Stand-in for kotlin-reflect's DeserializedContainerSource under a renamed name (see DeserializerComponents). */
public interface ContainerSource {
   // getPresentableString()
   String describe();
}
