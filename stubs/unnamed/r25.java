package unnamed;

/** Stand-in for kotlin-reflect's type utilities under their obfuscated name (see et1: never reached), with kotlinx.serialization's descriptor text (d0), which R8 merged in. */
public final class r25 {
   private r25() {
   }

   // replaceArgumentsWithStarProjections(type)
   public static n98 Z(b17 type) {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }

   // kotlinx.serialization's toStringImpl: serialName(name: elementSerialName, ...)
   public static String d0(BuiltDescriptor descriptor) {
      StringBuilder sb = new StringBuilder(descriptor.serialName).append('(');
      for (int i = 0; i < descriptor.elementsCount; i++) {
         if (i > 0) {
            sb.append(", ");
         }
         sb.append(descriptor.g(i)).append(": ").append(descriptor.i(i).a());
      }
      return sb.append(')').toString();
   }
}
