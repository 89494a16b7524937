package unnamed;

/** Stand-in for Compose's SemanticsProperties under a renamed name. */
public final class SemanticsProps {
   public static final SemanticsKey HIDDEN = new SemanticsKey("HideFromAccessibility");
   public static final SemanticsKey INVISIBLE_TO_USER = new SemanticsKey("InvisibleToUser");
   public static final SemanticsKey VERTICAL_SCROLL = new SemanticsKey("VerticalScrollAxisRange");

   private SemanticsProps() {
   }
}
