package unnamed;

/** Stand-in for ComposeUiNode.Companion under a renamed name (UI host); the code only touches it. */
public final class UiNodeFactory {
   public static final UiNodeFactory COMPANION = new UiNodeFactory();

   private UiNodeFactory() {
   }
}
