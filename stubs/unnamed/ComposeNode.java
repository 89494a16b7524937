package unnamed;

/** Stand-in for Compose UI's ComposeUiNode under a renamed name (UI host); the code only touches its companion. */
public final class ComposeNode {
   public static final q81 COMPANION = q81.b;

   private ComposeNode() {
   }
}
