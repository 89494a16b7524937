package unnamed;

/** Stand-in for Compose's Spacer under a renamed holder (UI host). */
public final class Spacers {
   private Spacers() {
   }

   public static void spacer(UiComposer composer, UiModifier modifier) {
      CursorUtil.spacer(composer, modifier);
   }
}
