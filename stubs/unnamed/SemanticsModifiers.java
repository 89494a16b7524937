package unnamed;

/** Stand-in for Compose's Modifier.semantics under a renamed holder (UI host): the host keeps no semantics tree, so the modifier is the same. */
public final class SemanticsModifiers {
   private SemanticsModifiers() {
   }

   public static UiModifier semantics(UiModifier modifier, boolean mergeDescendants, SemanticsBlock properties) {
      return modifier;
   }
}
