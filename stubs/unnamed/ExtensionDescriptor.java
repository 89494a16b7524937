package unnamed;

/** Stand-in for protobuf-lite's GeneratedMessageLite.ExtensionDescriptor under a renamed name: the extension's field number. */
public final class ExtensionDescriptor {
   public final int e;

   public ExtensionDescriptor(int number) {
      this.e = number;
   }
}
