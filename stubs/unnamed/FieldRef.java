package unnamed;

/** Stand-in for a kotlin-reflect property's backing field under a renamed name. */
public final class FieldRef {
   private final java.lang.reflect.Field field;

   public FieldRef(java.lang.reflect.Field field) {
      this.field = field;
   }

   public java.lang.reflect.Field getField() {
      return field;
   }
}
