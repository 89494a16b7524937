package unnamed;

/** Compose's padding modifiers under a renamed holder (UI host). */
public final class PaddingModifiers {
   private PaddingModifiers() {
   }

   // Modifier.padding(horizontal, vertical)
   public static so4 paddingSymmetric(Object modifier, float horizontal, float vertical) {
      return ff3.D0((so4) modifier, horizontal, vertical);
   }

   // Modifier.padding(all)
   public static so4 paddingAll(Object modifier, float all) {
      return ff3.C0((so4) modifier, all);
   }
}
