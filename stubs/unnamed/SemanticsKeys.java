package unnamed;

/** Stand-in for Compose's SemanticsActions under a renamed name. */
public final class SemanticsKeys {
   public static final SemanticsKey SCROLL_BY = new SemanticsKey("ScrollBy");

   private SemanticsKeys() {
   }
}
