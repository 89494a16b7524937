/*
 * Every method throws here, unlike kotlin-reflect's builder, which records the signature's types.
 */
package unnamed;

/** Stand-in for kotlin-reflect's FunctionEnhancementBuilder under a renamed name; see jl0: never reached. */
public final class FunctionSignatureBuilder {
   private FunctionSignatureBuilder() {
   }

   public void parameter(String type, EnhancementQualifiers... qualifiers) {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }

   public void returns(String type, EnhancementQualifiers... qualifiers) {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }

   public void returnsPrimitive(JvmPrimitiveType type) {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }
}
