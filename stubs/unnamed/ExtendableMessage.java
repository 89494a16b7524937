package unnamed;

/** Stand-in for protobuf-lite's GeneratedMessageLite.ExtendableMessage under a renamed name: its extension fields. */
public abstract class ExtendableMessage {
   public ExtensionFieldSet extensions = ExtensionFieldSet.DEFAULT;
}
