package unnamed;

/** Stand-in for a kotlinx.serialization lambda class under a renamed name; kind 1: an element of a descriptor as "name: serial name". */
public final class TypeArgs implements ip2 {
   public final int kind;
   public final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

   public TypeArgs(int kind, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
      this.kind = kind;
      this.descriptor = descriptor;
   }

   @Override
   public Object invoke(Object index) {
      int i = ((Number) index).intValue();
      return descriptor.getElementName(i) + ": " + descriptor.getElementDescriptor(i).getSerialName();
   }
}
