package unnamed;

/** Stand-in for kotlin-reflect's AnnotationsTypeAttributeKt under a renamed name: a type's annotations read from its attributes. */
public final class AnnotationsAttributeAccess {
   public static final Delegate DELEGATE = new Delegate();
   public static final Object[] PROPERTIES = {"annotationsAttribute"};

   private AnnotationsAttributeAccess() {
   }

   // the annotations among the attributes, Annotations.EMPTY when there are none
   public static kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations annotationsOf(AnnotationSet attributes) {
      AnnotationItem item = (AnnotationItem) DELEGATE.getValue(attributes, PROPERTIES[0]);
      return item != null ? item.annotations : kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations.Companion.getEMPTY();
   }

   /** The attribute registered under AnnotationItem's id. */
   public static final class Delegate {
      public Object getValue(AnnotationSet attributes, Object property) {
         return attributes.entries.get(AnnotationSet.FACTORY.getId(AnnotationItem.class.getName()));
      }
   }
}
