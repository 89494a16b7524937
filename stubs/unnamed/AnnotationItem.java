package unnamed;

/** Stand-in for kotlin-reflect's AnnotationsTypeAttribute under a renamed name: the annotations of a type. */
public final class AnnotationItem {
   public final kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations annotations;

   public AnnotationItem(kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations annotations) {
      this.annotations = annotations;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof AnnotationItem && annotations.equals(((AnnotationItem) other).annotations);
   }

   @Override
   public int hashCode() {
      return annotations.hashCode();
   }
}
