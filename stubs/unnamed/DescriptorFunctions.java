package unnamed;

/** Stand-in for kotlin-reflect lambdas under a renamed name: CLASS_DESCRIPTOR gives a class's JVM descriptor. */
public final class DescriptorFunctions {
   public static final kotlin.jvm.functions.Function1 CLASS_DESCRIPTOR = (kotlin.jvm.functions.Function1<Object, Object>) type -> PrimitiveNames.descriptorOf((Class) type);

   private DescriptorFunctions() {
   }
}
