package unnamed;

/**
 * Stand-in for an R8 lambda class under its obfuscated name: kind 0 is kotlinx.serialization's descriptor hash
 * (hashCodeImpl: the serial name, the type parameters, then the elements' names and kinds).
 */
public final class hk6 implements xo2 {
   private final int kind;
   private final BuiltDescriptor descriptor;

   public hk6(int kind, BuiltDescriptor descriptor) {
      this.kind = kind;
      this.descriptor = descriptor;
   }

   @Override
   public Object invoke() {
      BuiltDescriptor d = this.descriptor;
      int result = d.serialName.hashCode();
      result = 31 * result + java.util.Arrays.hashCode(d.typeParameterDescriptors);
      int namesHash = 1;
      int kindHash = 1;
      for (fk6 element : d.elementDescriptors) {
         String name = element.a();
         namesHash = 31 * namesHash + (name != null ? name.hashCode() : 0);
         Object kind = element.e();
         kindHash = 31 * kindHash + (kind != null ? kind.hashCode() : 0);
      }
      result = 31 * result + namesHash;
      return 31 * result + kindHash;
   }
}
