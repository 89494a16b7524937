package unnamed;

/** Compose's Modifier companion and size modifiers under a renamed holder (UI host). */
public final class ModifierExt implements so4 {
   // the empty modifier
   public static final ModifierExt INSTANCE = new ModifierExt();

   private ModifierExt() {
   }

   // fillMaxWidth(fraction)
   public static Modifier fillWidth(Modifier modifier, float fraction) {
      return g27.e((so4) modifier, fraction);
   }
}
