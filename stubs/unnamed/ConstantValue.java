package unnamed;

/** Stand-in for kotlin metadata's KmAnnotationArgument under a renamed name: a constant in an annotation. */
public interface ConstantValue {
}
