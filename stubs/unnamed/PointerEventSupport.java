package unnamed;

/** Stand-in for Compose's SemanticsPropertiesKt under a renamed name. */
public final class PointerEventSupport {
   // the delegated properties' references, read for the class's initialization
   public static final PropertyRef[] propertyRefs = new PropertyRef[0];

   private PointerEventSupport() {
   }

   // a Unit-valued property setter: marks the receiver with PointerEventKeys.flag
   public static void configure(PointerEvent2 receiver) {
      receiver.put(PointerEventKeys.flag, kotlin.Unit.INSTANCE);
   }
}
