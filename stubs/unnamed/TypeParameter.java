package unnamed;

/** Stand-in for kotlin-reflect's TypeParameterDescriptor under a renamed name. */
public interface TypeParameter extends ClassifierDescriptor {
   java.util.List getUpperBounds();

   // getDefaultType(): the type that stands for the parameter
   Descriptor getOwner();

   kotlin.reflect.jvm.internal.impl.types.Variance getVariance();
}
