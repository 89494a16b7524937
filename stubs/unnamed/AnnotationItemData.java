package unnamed;

/** Stand-in for kotlin metadata's KmAnnotation under a renamed name: a class name and its arguments by name. */
public final class AnnotationItemData {
   public final String className;
   public final java.util.Map arguments;

   public AnnotationItemData(String className, java.util.Map arguments) {
      this.className = className;
      this.arguments = arguments;
   }
}
