package unnamed;

/** Stand-in for protobuf-lite's GeneratedMessageLite.GeneratedExtension under an obfuscated name: the extended message's default instance and the descriptor. */
public final class xr2 {
   public final l2 a;
   public final ExtensionDescriptor d;

   public xr2(l2 containingDefault, ExtensionDescriptor descriptor) {
      this.a = containingDefault;
      this.d = descriptor;
   }
}
