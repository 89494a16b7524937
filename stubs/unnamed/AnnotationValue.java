package unnamed;

/** Stand-in for kotlin metadata's AnnotationValue under a renamed name: a nested annotation. */
public final class AnnotationValue implements ConstantValue {
   public final AnnotationItemData annotation;

   public AnnotationValue(AnnotationItemData annotation) {
      this.annotation = annotation;
   }
}
